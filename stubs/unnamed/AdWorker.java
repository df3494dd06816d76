package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yao.guang.ext.SimpleAdListenerExt;

/**
 * Stand-in for the ad SDK's worker that fetches and shows one ad (stubs/, see README). No ad network
 * is reached: the ad loads at once, shows as a plain placeholder with a close control in its
 * container, and reports what happens to the listener, as the SDK's worker does.
 */
public class AdWorker {

    private static final SimpleAdListenerExt NO_LISTENER = new SimpleAdListenerExt();

    private final AdRequest3 request;
    private final AdContainer adContainer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SimpleAdListenerExt listener = NO_LISTENER;
    private boolean loaded;
    private View adView;
    private AdResultInfo resultInfo;

    public AdWorker(Activity activity, AdRequest3 request, AdContainer adContainer) {
        this.request = request;
        this.adContainer = adContainer;
    }

    public void setAdListener(SimpleAdListenerExt listener) {
        this.listener = listener != null ? listener : NO_LISTENER;
    }

    /** Loads the ad; the listener hears {@code onAdLoaded} on the main thread. */
    public void load() {
        handler.post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    /** Shows the loaded ad in the container; closing it reports {@code onRewardFinish}, then {@code onAdClosed}. */
    public void show(Activity activity) {
        ViewGroup parent = adContainer != null ? adContainer.getContainer() : null;
        if (!loaded || parent == null) {
            listener.onAdShowFailed(new AdErrorInfo(loaded ? "no container" : "not loaded"));
            return;
        }
        LinearLayout ad = new LinearLayout(activity);
        ad.setOrientation(LinearLayout.VERTICAL);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.rgb(0x1e, 0x3a, 0x5f));
        TextView label = new TextView(activity);
        label.setText("Ad: " + request.getKey());
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(24);
        label.setOnClickListener(v -> listener.onAdClicked());
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> close());
        ad.addView(label);
        ad.addView(close);
        parent.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adView = ad;
        resultInfo = new AdResultInfo(0, false);
        listener.onAdShowed();
    }

    /** The placeholder has nothing left to play: closing it ends the ad, which earns its reward. */
    private void close() {
        removeView();
        listener.onRewardFinish();
        listener.onAdClosed();
    }

    public void destroy() {
        removeView();
        loaded = false;
        listener = NO_LISTENER;
    }

    private void removeView() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }

    public AdContainer getAdContainer() {
        return adContainer;
    }

    /** The shown ad's result, null before it shows. */
    public AdResultInfo getAdResultInfo() {
        return resultInfo;
    }
}
