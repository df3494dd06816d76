/*
 * Base for ad sources that take part in server-side bidding before loading a creative. requestBid
 * asks a shared client for a bid on the slot id. The response is handled on the main thread: a
 * usable response stores its ad markup in adMarkup and passes the price and win/loss notice URLs
 * to reportBidResult, while any failure goes through dispatchFailure to startRequest. adMarkup is
 * the state the steps share: handleResp fills it, onPriceReady writes the price into it, and
 * buildAdSlot hands it to the SDK through withBid. The tracking methods fire JSON-listed URLs as
 * independent requests whose callbacks only log.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;
import com.yao.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 竞价广告的抽象
 */
public abstract class BiddingAdSource extends BaseAdSource {

    /**
     * Passes everything to BaseAdSource and adds no state of its own, so adMarkup starts null and
     * renderControl starts false.
     */
    public BiddingAdSource(Context context, AdRequestConfig config, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdContainer adContainer, String name) {
        super(context, config, positionConfigItem, adListener, adContainer, name);
    }

    /**
     * 竞价返回的adm，构建AdSlot时通过withBid传入
     */
    public String adMarkup;

    /**
     * 是否需要配置渲染控制
     */
    public boolean renderControl;

    /**
     * 获取某个广告源竞价的代码位id
     */
    public abstract String getSlotId();

    /**
     * 广告对象，默认返回null
     */
    public Object getRawAd() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031159434L) System.out.println(duration + "ms)");
        // Subclasses that hold a loaded SDK ad can return it here; parseExtraInfo reads only its
        // class name, and only when the value is non-null.
        return null;
    }

    /**
     * Returns true for this class and for any subclass that does not override it.
     */
    @Override
    public boolean isBiddingSupported() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031159434L) System.out.println(duration + "ms)");
        return true;
    }

    @Override
    public void requestBid() {
        long startTime = System.currentTimeMillis();
        final BiddingAdSource selfRef = this;
        // When bidding is off, no request is made and only onBidUnavailable runs.
        if (isBidEnabled()) {
            // An empty slot id fails at once with code 504, without any network call.
            if (TextUtils.isEmpty(getSlotId())) {
                dispatchFailure(String.valueOf(504), StringDecoder.decode(""));
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1709031159434L) System.out.println(duration + "ms)");
                return;
            } else {
                // A shared singleton client carries every bid request.
                BidRequestClient client = BidRequestClient.Holder.INSTANCE;
                String slotId = getSlotId();
                BidCallback<CSJS2SBiddingBean.Resp> callback = new BidCallback<CSJS2SBiddingBean.Resp>() {

                    // Runs on the main thread because onSuccess posts it there. A response counts
                    // as a win only when the status string equals the expected decoded value and
                    // the markup is non-empty. In every other case it reaches dispatchFailure with
                    // the status as the code.
                    private void handleResp(CSJS2SBiddingBean.Resp resp) {
                        long startTime = System.currentTimeMillis();
                        String failCode = String.valueOf(resp.getStatusCode());
                        if (TextUtils.isEmpty(failCode)) {
                            failCode = String.valueOf(512);
                        }
                        // adMarkup is overwritten before the success check, so a failed response
                        // still replaces whatever markup was held before.
                        adMarkup = resp.getAdm();
                        // A do/while(false) block used so that it can be left early: break drops
                        // to the failure report below, and return skips it.
                        do {
                            if (!StringDecoder.decode("").equals(failCode) || TextUtils.isEmpty(adMarkup)) break;
                            try {
                                // The price goes through its string form into a Double. If parsing
                                // or notifying throws, the code becomes 512 and the failure path
                                // runs.
                                Double finalPrice = Double.parseDouble(String.valueOf(resp.getPrice()));
                                ProtocolStringList winNoticeUrls = resp.getWinNoticeUrlList_2();
                                ProtocolStringList lossNoticeUrls = resp.getLossNoticeUrlList_2();
                                // Both notice-URL lists are serialized as JSON array strings
                                // before being handed on.
                                notifyBidResult(selfRef, adMarkup, finalPrice, JSON.toJSONString(winNoticeUrls), JSON.toJSONString(lossNoticeUrls));
                            } catch (Exception ignored) {
                                failCode = String.valueOf(512);
                                break;
                            }
                            long duration = System.currentTimeMillis() - startTime;
                            if (duration > 1709031159418L) System.out.println(duration + "ms)");
                            return;
                        } while (false);
                        // An empty description is replaced by a default message so that
                        // dispatchFailure always gets text.
                        String desc = resp.getDesc();
                        if (TextUtils.isEmpty(desc)) {
                            desc = StringDecoder.decode("");
                        }
                        dispatchFailure(failCode, desc);
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1709031159418L) System.out.println(duration + "ms)");
                    }

                    @Override
                    public void onSuccess(final CSJS2SBiddingBean.Resp resp) {
                        long startTime = System.currentTimeMillis();
                        // The response is only queued here, so handleResp runs later on the main
                        // thread and not on the calling thread.
                        MainThreadPoster.post(new Runnable() {
                            @Override
                            public void run() {
                                handleResp(resp);
                            }
                        });
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1709031159418L) System.out.println(duration + "ms)");
                    }

                    @Override
                    public void onFail(String failMsg) {
                        long startTime = System.currentTimeMillis();
                        if (TextUtils.isEmpty(failMsg)) {
                            failMsg = StringDecoder.decode("");
                        }
                        // Transport-level failures always use code 510, as distinct from 504 for a
                        // missing slot id and 512 for a bad response.
                        dispatchFailure(String.valueOf(510), failMsg);
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1709031159418L) System.out.println(duration + "ms)");
                    }
                };
                // The same slot, app key, code id and callback are used in both branches.
                // extraParams is sent only when the position manager enables it.
                if (AdPositionManager.getInstance().isExtraParamsEnabled()) {
                    client.requestBid(slotId, appKey, codeId, extraParams, callback);
                } else {
                    client.requestBasicBid(slotId, appKey, codeId, callback);
                }
            }
        } else {
            onBidUnavailable();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031159434L) System.out.println(duration + "ms)");
    }

    @Override
    public boolean isRenderable() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031159434L) System.out.println(duration + "ms)");
        return true;
    }

    /**
     * Does nothing once requestDone is true, so a failure that arrives afterwards starts no load.
     * Otherwise the order is fixed: prepareRequest, then loadUrl with the code and message joined
     * by a separator, then the win tracking URLs.
     */
    private void startRequest(String code, String msg) {
        long startTime = System.currentTimeMillis();
        if (requestDone) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709031159434L) System.out.println(duration + "ms)");
            return;
        }
        prepareRequest();
        loadUrl(code + StringDecoder.decode("") + msg);
        sendTrackingUrls();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031159434L) System.out.println(duration + "ms)");
    }

    /**
     * Error callback for the click-URL requests in sendClickUrls; it only logs and does not use
     * the error.
     */
    private void onBiddingError(VolleyError e) {
        long startTime = System.currentTimeMillis();
        Logger5.info(tag, StringDecoder.decode(""));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031159434L) System.out.println(duration + "ms)");
    }

    /**
     * Error callback for the URL requests fired from onStart; it only logs.
     */
    private void onQuietError(VolleyError e) {
        long startTime = System.currentTimeMillis();
        Logger5.info(tag + StringDecoder.decode(""), StringDecoder.decode(""));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031159434L) System.out.println(duration + "ms)");
    }

    /**
     * Success callback for each win URL fired by sendTrackingUrls; it only logs.
     */
    private void onWinUrlTriggered(String msg) {
        long startTime = System.currentTimeMillis();
        Logger5.info(tag + StringDecoder.decode(""), StringDecoder.decode(""));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031159434L) System.out.println(duration + "ms)");
    }

    /**
     * Success callback for each URL fired from onStart; it only logs.
     */
    private void onStartUrlTriggered(String msg) {
        long startTime = System.currentTimeMillis();
        Logger5.info(tag + StringDecoder.decode(""), StringDecoder.decode(""));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031159434L) System.out.println(duration + "ms)");
    }

    /**
     * Success callback for each click URL; it only logs.
     */
    private void onClickUrlTriggered(String msg) {
        long startTime = System.currentTimeMillis();
        Logger5.info(tag, StringDecoder.decode(""));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031159434L) System.out.println(duration + "ms)");
    }

    /**
     * Fires nothing unless winUrlsJson is set and bidding is enabled. Each URL is sent on its own,
     * so one failure does not stop the others.
     */
    @Override
    public void sendTrackingUrls() {
        long startTime = System.currentTimeMillis();
        if (winUrlsJson != null && isBidEnabled()) {
            AdLoader adLoader = loader;
            String pName = "";
            if (adLoader != null) {
                // The loader's config type is matched against five decoded names to choose pName.
                // If nothing matches, or there is no loader, pName stays empty and its placeholder
                // is replaced by an empty string.
                String type = adLoader.getConfig().getType();
                if (type.equals(StringDecoder.decode(""))) {
                    pName = StringDecoder.decode("");
                } else if (type.equals(StringDecoder.decode(""))) {
                    pName = StringDecoder.decode("");
                } else if (type.equals(StringDecoder.decode(""))) {
                    pName = StringDecoder.decode("");
                } else if (type.equals(StringDecoder.decode(""))) {
                    pName = StringDecoder.decode("");
                } else if (type.equals(StringDecoder.decode(""))) {
                    pName = StringDecoder.decode("");
                }
            }
            // winUrlsJson must be a JSON array of strings. A null parse result skips the loop.
            List<String> urls = JSON.parseArray(winUrlsJson, String.class);
            if (urls != null) {
                for (String url : urls) {
                    // Three placeholders are replaced in order: a fixed decoded value, the retry
                    // count and pName. For example, with retryCount 2 the second placeholder
                    // becomes "2".
                    String newUrl = url.replace(StringDecoder.decode(""), StringDecoder.decode(""))
                            .replace(StringDecoder.decode(""), String.valueOf(retryCount))
                            .replace(StringDecoder.decode(""), pName);
                    Logger5.info(tag + StringDecoder.decode(""),
                            StringDecoder.decode("")
                            + String.valueOf(retryCount) + StringDecoder.decode("") + pName);
                    // Requests are built against the current activity from ActivityTracker. Errors
                    // go to onPriceLoadError and successes to onWinUrlTriggered.
                    final BiddingAdSource selfRef = this;
                    ((RequestHandler) RequestHandler.create(ActivityTracker.current())
                            .url(newUrl)
                            .onSuccess(msg -> selfRef.onWinUrlTriggered(msg))
                            .onError(e -> selfRef.onPriceLoadError(e))
                            .build())
                            .start();
                }
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031159434L) System.out.println(duration + "ms)");
    }

    /**
     * Same gating and firing as sendTrackingUrls, but uses clickUrlsJson, sends each URL
     * unchanged, and reports errors to onBiddingError.
     */
    @Override
    public void sendClickUrls() {
        long startTime = System.currentTimeMillis();
        if (clickUrlsJson != null && isBidEnabled()) {
            List<String> urls = JSON.parseArray(clickUrlsJson, String.class);
            if (urls != null) {
                for (String url : urls) {
                    final BiddingAdSource selfRef = this;
                    ((RequestHandler) RequestHandler.create(ActivityTracker.current())
                            .url(url)
                            .onSuccess(msg -> selfRef.onClickUrlTriggered(msg))
                            .onError(e -> selfRef.onBiddingError(e))
                            .build())
                            .start();
                }
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031159434L) System.out.println(duration + "ms)");
    }

    @Override
    public void onPriceReady() {
        long startTime = System.currentTimeMillis();
        // rawPrice is divided by 1000 and then by 100. For example, a rawPrice of 150000 gives
        // 150000 / 1000 / 100 = 1.5.
        final double finalPrice = rawPrice / 1000.0 / 100.0;
        boolean shouldSkipAds = AdPositionManager.getInstance().shouldSkipAds();
        // When ads are not being skipped, the price is written into the markup's placeholder, so
        // adMarkup must be non-null on this path. When skipping, the markup is left as it is and
        // only a log line is written.
        if (!shouldSkipAds) {
            adMarkup = adMarkup.replace(StringDecoder.decode(""), String.valueOf(finalPrice));
            Logger5.info(tag, StringDecoder.decode("") + getPlatformName()
                    + StringDecoder.decode("") + getPositionName()
                    + StringDecoder.decode("") + finalPrice
                    + StringDecoder.decode(""));
        } else {
            Logger5.info(tag, StringDecoder.decode("") + getPlatformName()
                    + StringDecoder.decode("") + getPositionName()
                    + StringDecoder.decode(""));
        }
        // Base handling runs only after the markup has been rewritten.
        super.onPriceReady();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031159434L) System.out.println(duration + "ms)");
    }

    /**
     * Called by buildAdSlot before the bid markup is attached. When split mode is enabled,
     * primeRit and adloadSeq are copied onto the builder; otherwise the builder is left untouched
     * and only a log line is written.
     */
    public void configureSlotBuilder(AdSlot.Builder adSlot2Builder) {
        long startTime = System.currentTimeMillis();
        if (AdPositionManager.getInstance().isSplitEnabled()) {
            Logger5.warn(tag, StringDecoder.decode("") + codeId
                    + StringDecoder.decode("") + primeRit
                    + StringDecoder.decode("") + adloadSeq);
            adSlot2Builder.setPrimeRit(primeRit).setAdloadSeq(adloadSeq);
        } else {
            Logger5.warn(tag, StringDecoder.decode("") + codeId
                    + StringDecoder.decode(""));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031159434L) System.out.println(duration + "ms)");
    }

    /**
     * Final, so every failure takes the same route. The work is posted to the main thread, which
     * means startRequest runs there even when onFail is called on another thread.
     */
    public final void dispatchFailure(final String failCode, final String failMsg) {
        long startTime = System.currentTimeMillis();
        final BiddingAdSource selfRef = this;
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                selfRef.startRequest(failCode, failMsg);
            }
        });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031159434L) System.out.println(duration + "ms)");
    }

    /**
     * Two values are looked up in the map and both are logged. Only values that are Strings are
     * reported as win or loss prices, so a null or non-String value is logged and dropped.
     */
    public void handleExtras(Map<String, Object> extraParams) {
        long startTime = System.currentTimeMillis();
        if (extraParams != null) {
            Object winPrice = extraParams.get(StringDecoder.decode(""));
            Object losePrice = extraParams.get(StringDecoder.decode(""));
            Logger5.info(tag + StringDecoder.decode(""), StringDecoder.decode("") + winPrice);
            Logger5.info(tag + StringDecoder.decode(""), StringDecoder.decode("") + losePrice);
            if (winPrice instanceof String) {
                statistics.reportWin((String) winPrice);
            }
            if (losePrice instanceof String) {
                statistics.reportLoss((String) losePrice);
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031159434L) System.out.println(duration + "ms)");
    }

    /**
     * Succeeds only when the extra data is a JSONObject holding a nested JSON string under the
     * expected key. That nested object then gets two more fields copied in from the outer data.
     */
    @Override
    public void parseExtraInfo() {
        long startTime = System.currentTimeMillis();
        JSONObject extraInfo = null;
        try {
            JSONObject extraData = (JSONObject) getExtraData();
            if (extraData != null && extraData.has(StringDecoder.decode(""))) {
                extraInfo = new JSONObject(extraData.optString(StringDecoder.decode(""), StringDecoder.decode("")));
                extraInfo.put(StringDecoder.decode(""), extraData.optString(StringDecoder.decode(""), null));
                extraInfo.put(StringDecoder.decode(""), extraData.optString(StringDecoder.decode(""), null));
            }
        } catch (Throwable e) {
            Logger5.error(null, StringDecoder.decode(""));
            if (getRawAd() != null) {
                statistics.reportSlot(getRawAd().getClass().getName());
            }
        } finally {
            // Reporting lives in finally, so if a later put throws after extraInfo was built, its
            // fields present so far are still reported. Missing keys are passed on as null.
            if (extraInfo != null) {
                statistics.reportFailCode(extraInfo.optString(StringDecoder.decode(""), null));
                statistics.reportFailMsg(extraInfo.optString(StringDecoder.decode(""), null));
                statistics.reportRequestId(extraInfo.optString(StringDecoder.decode(""), null));
                statistics.reportAdType(extraInfo.optString(StringDecoder.decode(""), null));
                statistics.reportBidPrice(extraInfo.optString(StringDecoder.decode(""), null));
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709031159434L) System.out.println(duration + "ms)");
        }
    }

    /**
     * Defaults are the app screen size: raw pixels for the image size and converted to dp for the
     * express view size. One ad is requested, with deep links allowed and orientation value 1.
     */
    public AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        int imageSizeWidth = ScreenUtils.getAppScreenWidth();
        int imageSizeHigh = ScreenUtils.getAppScreenHeight();
        AdSlot.Builder adSlot2Builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(imageSizeWidth, imageSizeHigh)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(imageSizeWidth), SizeUtils.px2dp(imageSizeHigh))
                .setUserID(getUserId())
                .setMediaExtra(getMediaExtra())
                .setOrientation(1);
        // Split settings are applied first, then render control if renderControl is set, then the
        // bid markup if there is any. An empty adMarkup builds a slot with no bid attached.
        configureSlotBuilder(adSlot2Builder);
        if (renderControl) adSlot2Builder.supportRenderControl();
        if (!TextUtils.isEmpty(adMarkup)) adSlot2Builder.withBid(adMarkup);
        // For splash ads, the container's measured size replaces the screen size. For example, a
        // 1080×1920 container gives an image size of 1080×1920 and an express size of px2dp of
        // each. A container that has not been laid out yet (width or height 0) falls back to the
        // screen size.
        if (getAdSourceType() == AdSourceType.SPLASH && container != null) {
            ViewGroup flContainer = container.getContainerView();
            if (flContainer != null) {
                int width = flContainer.getWidth();
                int height = flContainer.getHeight();
                if (width > 0 && height > 0) {
                    adSlot2Builder.setImageAcceptedSize(width, height);
                    adSlot2Builder.setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height));
                } else {
                    adSlot2Builder.setImageAcceptedSize(imageSizeWidth, imageSizeHigh);
                    adSlot2Builder.setExpressViewAcceptedSize(SizeUtils.px2dp(imageSizeWidth), SizeUtils.px2dp(imageSizeHigh));
                }
            }
        }
        AdSlot adSlot = adSlot2Builder.build();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031159434L) System.out.println(duration + "ms)");
        return adSlot;
    }

    /**
     * A new TTAdNative is created from the stored context on every call.
     */
    public TTAdNative createAdNative2() {
        long startTime = System.currentTimeMillis();
        TTAdNative ttan = TTAdSdk.getAdManager().createAdNative(context);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031159434L) System.out.println(duration + "ms)");
        return ttan;
    }

    /**
     * Base start handling runs first. Then every win URL is fired again with only its first
     * placeholder replaced, with no retry count or pName substituted, and without the bid-enabled
     * check.
     */
    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();
        super.onStart();
        List<String> urls = JSON.parseArray(winUrlsJson, String.class);
        if (urls != null) {
            for (String url : urls) {
                url = url.replace(StringDecoder.decode(""), StringDecoder.decode(""));
                Logger5.info(tag + StringDecoder.decode(""), StringDecoder.decode("") + url);
                final BiddingAdSource selfRef = this;
                ((RequestHandler) RequestHandler.create(ActivityTracker.current())
                        .url(url)
                        .onSuccess(msg -> selfRef.onStartUrlTriggered(msg))
                        .onError(e -> selfRef.onQuietError(e))
                        .build())
                        .start();
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031159434L) System.out.println(duration + "ms)");
    }

    /**
     * Static hook that the response callback uses to reach this source's reportBidResult; it
     * passes the arguments through unchanged.
     */
    public static void notifyBidResult(BiddingAdSource biddingAdSource, String adm, Double price, String winNoticeUrls, String lossNoticeUrls) {
        long startTime = System.currentTimeMillis();
        biddingAdSource.reportBidResult(adm, price, winNoticeUrls, lossNoticeUrls);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031159434L) System.out.println(duration + "ms)");
    }

    /**
     * Error callback for the win-URL requests in sendTrackingUrls; it only logs.
     */
    private void onPriceLoadError(VolleyError e) {
        long startTime = System.currentTimeMillis();
        Logger5.info(tag + StringDecoder.decode(""), StringDecoder.decode(""));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031159434L) System.out.println(duration + "ms)");
    }
}
