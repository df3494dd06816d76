package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * Stand-in for the ad SDK's fetcher of an ad ahead of its screen (stubs/, see README): the ad worker
 * under the names its preloader calls; once loaded, its loader holds the ad.
 */
public class AdFetcher extends AdWorker {

    private final AdRequest3 request;
    private AdLoader loader;

    public AdFetcher(Activity activity, AdRequest3 request, AdContainer adContainer) {
        super(activity, request, adContainer);
        this.request = request;
    }

    public void setCallback(AdCallback callback) {
        setAdListener(new AdCallback() {
            @Override
            public void onAdLoaded() {
                loader = new AdLoader(AdFetcher.this, request);
                callback.onAdLoaded();
            }

            @Override
            public void onAdFailed(String msg) {
                callback.onAdFailed(msg);
            }
        });
    }

    public void start() {
        load();
    }

    /** The loader of the loaded ad, null before it loads. */
    public AdLoader getLoader() {
        return loader;
    }
}
