/*
 * Loads one full-screen video ad per bid, wraps it in a FullScreenAdItem tied to the request's
 * videoItem, and returns it as a single-item list. Before handing the item over, it installs an
 * interaction listener on the ad. That listener reports show, click and completion and forwards
 * every event to the item's own listener. The bid field is written on each successful load and
 * read later by the show and click callbacks and by the success map. Failures go through
 * reportLoadFail, which informs the callback, the event reporter and the AdCache listener keyed by
 * max count.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.text.TextUtils;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.proguard.adcache.AdCache;
import com.bytedance.sdk.dp.proguard.adcache.AdEventReporter;
import com.bytedance.sdk.dp.proguard.adcache.AdItem;
import com.bytedance.sdk.dp.proguard.adcore.AdLoader;
import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.adcache.BidRequest;
import com.bytedance.sdk.dp.utils.DensityUtils;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

/**
 * <pre>
 *     desc   : 全屏视频广告加载器
 * </pre>
 */
public class FullScreenVideoLoader extends BaseAdLoader {

    /**
     * Shared by all loads on this instance. The show and click callbacks read the field, not a
     * copy, so after a second load an earlier ad's events carry the newer bid.
     */
    private String bid;

    public FullScreenVideoLoader(AdParams adParams) {
        super(adParams);
    }

    @Override
    public String getBiddingToken() {
        // Same order as the draw loader: prepare() first, then the token comes from this class's
        // own buildSlot(), with different fixed arguments.
        prepare();
        return TTAdSdk.getAdManager().getBiddingToken(buildSlot().build(), true, 8);
    }

    @Override
    public AdSlot.Builder buildSlot() {
        // The screen size is used only when width and height are both 0. Params 0×0 use the screen
        // size converted by px2dp. Params 320×0 pass 320 and 0 unchanged.
        int expressWidth, expressHeight;
        if (adParams.getWidth() == 0 && adParams.getHeight() == 0) {
            expressWidth = DensityUtils.px2dp(DensityUtils.getScreenWidth(InnerManager.getContext()));
            expressHeight = DensityUtils.px2dp(DensityUtils.getScreenHeight(InnerManager.getContext()));
        } else {
            expressWidth = adParams.getWidth();
            expressHeight = adParams.getHeight();
        }

        // The slot asks for exactly one ad, which matches the SDK callback that delivers a single
        // TTFullScreenVideoAd.
        return AdHelper.createSlotBuilder(adParams.getFullTitle(), adParams)
                .setCodeId(adParams.getSource())
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setExpressViewAcceptedSize(expressWidth, expressHeight) // 期望模板渲染的view大小，单位dp
                .setAdCount(1);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void loadAd(BidRequest request, final AdLoader.AdLoadCallback callback) {
        // A missing request or empty bid fails with code 0 before any SDK call.
        if (request == null || TextUtils.isEmpty(request.bid)) {
            reportLoadFail(request, callback, 0, StringDecoder.huren(""));
            LG.d(StringDecoder.huren(""),
                    StringDecoder.huren("") + adParams.getSource()
                    + StringDecoder.huren("") + "0"
                    + StringDecoder.huren(""));
            return;
        }
        AdSlot adSlot = buildSlot()
                .withBid(request.bid)
                .build();
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                // request is used inside the listener without being declared final, which compiles
                // only because it is never reassigned in loadAd.
                reportLoadFail(request, callback, code, msg);

                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + adParams.getSource()
                        + StringDecoder.huren("") + code
                        + StringDecoder.huren("") + msg);
            }

            @Override
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
                // A null ad reports a result count of 0 and then goes through reportLoadFail.
                // Unlike the draw loader's empty path, this also fires reportAdFail and
                // onDPAdRequestFail.
                if (ad == null) {
                    AdEventReporter.getInstance().reportAdResult(adParams, 0, request.videoItem != null ? request.videoItem.getReportInfo() : null, true);
                    reportLoadFail(request, callback, 0, StringDecoder.huren(""));
                    return;
                }
                AdEventReporter.getInstance().reportAdResult(adParams, 1, request.videoItem != null ? request.videoItem.getReportInfo() : null, true);
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + adParams.getSource()
                        + StringDecoder.huren(""));
                // bid is stored and extra is read once here. The show and click maps then reuse
                // this captured extra rather than querying the ad again.
                bid = AdHelper.getBid(ad);
                final Map extra = AdHelper.getExtra(ad);
                FullScreenAdItem adItem = new FullScreenAdItem(ad, System.currentTimeMillis());
                // The videoItem is attached to the item as well as being used for the report info
                // in each callback below.
                adItem.setVideoItem(request.videoItem);
                // The listener is set before onAdLoaded, so events from showing the ad are caught
                // however soon the caller shows it.
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AdEventReporter.getInstance().reportAdShow(adParams, request.videoItem != null ? request.videoItem.getReportInfo() : null, true, -1);
                        LG.d(StringDecoder.huren(""),
                                StringDecoder.huren(""));
                        // The per-item listener is whatever the receiver of the item has set on
                        // it, and it is skipped when absent.
                        if (adItem != null && adItem.getInteractionListener() != null) {
                            adItem.getInteractionListener().onAdShow(adItem);
                        }

                        if (AdCache.getInstance().listeners != null) {
                            Map<String, Object> map = new HashMap<>();
                            map.put(StringDecoder.huren(""), adParams.getSource());
                            map.put(StringDecoder.huren(""), bid);
                            if (extra != null) {
                                // putAll runs after source and bid are put, so an extra entry with
                                // the same key replaces those values.
                                map.putAll(extra);
                            }
                            IDPAdListener listener = AdCache.getInstance().listeners.get(adParams.getMaxCount());
                            if (listener != null) {
                                listener.onDPAdShow(map);
                            }
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        // A click on the video bar is the only click reported. It passes -1 and a
                        // null last argument, as the show report passes -1.
                        AdEventReporter.getInstance().reportAdClick(adParams, request.videoItem != null ? request.videoItem.getReportInfo() : null, true, -1, null);
                        LG.d(StringDecoder.huren(""),
                                StringDecoder.huren(""));
                        if (adItem != null && adItem.getInteractionListener() != null) {
                            adItem.getInteractionListener().onAdClick(adItem);
                        }

                        if (AdCache.getInstance().listeners != null) {
                            Map<String, Object> map = new HashMap<>();
                            map.put(StringDecoder.huren(""), adParams.getSource());
                            map.put(StringDecoder.huren(""), bid);
                            if (extra != null) {
                                map.putAll(extra);
                            }
                            IDPAdListener listener = AdCache.getInstance().listeners.get(adParams.getMaxCount());
                            if (listener != null) {
                                listener.onDPAdClicked(map);
                            }
                        }
                    }

                    @Override
                    public void onAdClose() {
                        // Close and skip only log and forward to the item's listener, with no
                        // event report or global listener call.
                        LG.d(StringDecoder.huren(""),
                                StringDecoder.huren(""));
                        if (adItem != null && adItem.getInteractionListener() != null) {
                            adItem.getInteractionListener().onAdClose(adItem);
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        // Completion is reported with the same report info and -1 argument used
                        // for show.
                        AdEventReporter.getInstance().reportVideoComplete(adParams, request.videoItem != null ? request.videoItem.getReportInfo() : null, true, -1);
                        LG.d(StringDecoder.huren(""),
                                StringDecoder.huren(""));
                        if (adItem != null && adItem.getInteractionListener() != null) {
                            adItem.getInteractionListener().onVideoComplete(adItem);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        LG.d(StringDecoder.huren(""),
                                StringDecoder.huren(""));
                        if (adItem != null && adItem.getInteractionListener() != null) {
                            adItem.getInteractionListener().onSkippedVideo(adItem);
                        }
                    }
                });
                // The single ad goes out in a list to fit the AdLoadCallback contract shared with
                // the multi-ad draw loader.
                List<AdItem> ads = new ArrayList<>();
                ads.add(adItem);
                if (callback != null) {
                    callback.onAdLoaded(ads);
                }
                if (AdCache.getInstance().listeners != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put(StringDecoder.huren(""), adParams.getSource());
                    // The count is fixed at 1 because each load yields one ad.
                    map.put(StringDecoder.huren(""), 1);
                    map.put(StringDecoder.huren(""), bid);
                    IDPAdListener listener = AdCache.getInstance().listeners.get(adParams.getMaxCount());
                    if (listener != null) {
                        listener.onDPAdRequestSuccess(map);
                    }
                }
            }

            // Both cache callbacks are empty, so the item is handed over on load without waiting
            // for caching.
            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    /**
     * Same steps as in the draw loader: callback, then the fail report with null report info when
     * the request or its videoItem is missing, then the listener keyed by max count.
     */
    private void reportLoadFail(BidRequest request, AdLoader.AdLoadCallback callback, int code, String msg) {
        if (callback != null) {
            callback.onAdFailed(code, msg);
        }
        AdEventReporter.getInstance().reportAdFail(adParams, code, msg,
                request != null && request.videoItem != null ? request.videoItem.getReportInfo() : null, true);
        if (AdCache.getInstance().listeners != null) {
            Map<String, Object> map = new HashMap<>();
            map.put(StringDecoder.huren(""), adParams.getSource());
            IDPAdListener listener = AdCache.getInstance().listeners.get(adParams.getMaxCount());
            if (listener != null) {
                listener.onDPAdRequestFail(code, msg, map);
            }
        }
    }
}
