package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad SDK's source of one ad from one network (stubs/, see README): it holds the
 * request's settings, asks for a bid where bidding is on, keeps the bid's price and notice addresses,
 * and tells its listener whether an ad came. No ad network is reached.
 */
public abstract class BaseAdSource {

    protected final String tag;
    protected final Context context;
    protected final AdRequestConfig config;
    protected final AdListener adListener;
    protected final AdContainer container;
    protected final String codeId;
    protected final String appKey;
    protected final Map<String, Object> extraParams = new HashMap<>();
    protected final AdStatistics statistics;
    protected AdLoader loader;
    protected int retryCount;
    protected String primeRit;
    protected int adloadSeq;
    protected double rawPrice;
    protected String winUrlsJson;
    protected String clickUrlsJson;
    protected boolean requestDone;

    protected BaseAdSource(Context context, AdRequestConfig config, PositionConfigBean.PositionConfigItem item, AdListener adListener, AdContainer container, String name) {
        this.tag = name;
        this.context = context;
        this.config = config;
        this.adListener = adListener;
        this.container = container;
        this.codeId = item.getAdId();
        this.appKey = config.appKey;
        this.statistics = new AdStatistics(name);
    }

    /** Asks for a bid. */
    public abstract void requestBid();

    public abstract boolean isBiddingSupported();

    public abstract boolean isRenderable();

    public boolean isBidEnabled() {
        return config.bidEnabled;
    }

    /** The bid came: its markup, price and the addresses to tell of a win or a loss. */
    public void reportBidResult(String adm, Double price, String winNoticeUrls, String lossNoticeUrls) {
        rawPrice = price;
        winUrlsJson = winNoticeUrls;
        clickUrlsJson = lossNoticeUrls;
        onPriceReady();
    }

    public void onPriceReady() {
        requestDone = true;
        adListener.onAdLoaded();
    }

    /** No bid will come. */
    public void onBidUnavailable() {
        prepareRequest();
        loadUrl("bidding off");
    }

    protected void prepareRequest() {
        requestDone = true;
    }

    /** Tells the listener why no ad came. */
    protected void loadUrl(String reason) {
        adListener.onAdFailed(reason);
    }

    public void sendTrackingUrls() {
    }

    public void sendClickUrls() {
    }

    public void parseExtraInfo() {
    }

    public void onStart() {
    }

    public String getPlatformName() {
        return config.getType();
    }

    public String getPositionName() {
        return tag;
    }

    public String getUserId() {
        return ActivityTracker.getConfig().getUserId();
    }

    public String getMediaExtra() {
        return null;
    }

    public Object getExtraData() {
        return null;
    }

    public AdSourceType getAdSourceType() {
        return config.adSourceType;
    }
}
