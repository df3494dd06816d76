/*
 * Requests draw-feed ads for a bid through the inherited ttAdNative and wraps each returned ad in
 * a DrawFeedAdItem for the caller. Every failure except an empty result goes through
 * reportLoadFail, which tells the callback, the event reporter and the IDPAdListener kept in
 * AdCache. Outcomes reach three sinks: the AdLoadCallback, AdEventReporter, and the listener
 * looked up with adParams.getMaxCount() as key. getBiddingToken runs the inherited prepare()
 * before it builds a slot, and the full-screen loader keeps the same order.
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
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

/**
 * <pre>
 *     desc   : Draw 信息流广告加载器
 * </pre>
 */
public class DrawFeedLoader extends BaseDrawAdLoader {

    public DrawFeedLoader(AdParams adParams) {
        super(adParams);
    }

    @Override
    public String getBiddingToken() {
        // prepare() runs before buildSlot(), so the slot passed to the SDK manager is built only
        // after the inherited preparation step.
        prepare();
        return TTAdSdk.getAdManager().getBiddingToken(buildSlot().build(), false, 9);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void loadAd(final BidRequest request, final AdLoader.AdLoadCallback callback) {
        // A null request or empty bid never reaches the SDK. It is reported as a failure with code
        // 0 and the method returns, and reportLoadFail copes with a null request.
        if (request == null || TextUtils.isEmpty(request.bid)) {
            reportLoadFail(request, callback, 0, StringDecoder.huren(""));
            LG.d(StringDecoder.huren(""),
                    StringDecoder.huren("") + adParams.getSource()
                    + StringDecoder.huren("") + "0"
                    + StringDecoder.huren(""));
            return;
        }
        // The inherited slot builder gets the request's bid attached, so the SDK loads against
        // that bid and not a fresh request.
        AdSlot adSlot = buildSlot()
                .withBid(request.bid)
                .build();
        ttAdNative.loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {

            @Override
            public void onError(int code, String msg) {
                // SDK errors keep their own code and message through the callback, the event
                // report and the listener map.
                reportLoadFail(request, callback, code, msg);

                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + adParams.getSource()
                        + StringDecoder.huren("") + code
                        + StringDecoder.huren("") + msg);
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                // For a null or empty list, the result is reported with count 0 and the callback
                // gets onAdFailed(0, ...). reportLoadFail is not used here, so neither
                // reportAdFail nor onDPAdRequestFail fires on this path.
                if (ads == null || ads.isEmpty()) {
                    AdEventReporter.getInstance().reportAdResult(adParams, 0, request.videoItem == null ? null : request.videoItem.getReportInfo(), true);

                    LG.d(StringDecoder.huren(""),
                            StringDecoder.huren("") + adParams.getSource()
                            + StringDecoder.huren(""));
                    if (callback != null) {
                        callback.onAdFailed(0, StringDecoder.huren(""));
                    }
                    return;
                }
                AdEventReporter.getInstance().reportAdResult(adParams, ads.size(), request.videoItem == null ? null : request.videoItem.getReportInfo(), true);
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + adParams.getSource()
                        + StringDecoder.huren("") + ads.size());
                String bid = "";
                List<AdItem> adItemList = new ArrayList<>();
                // A null ad is still wrapped and added, because the null check only guards the
                // setter and the extra lookup, so the list is as long as ads. bid is overwritten
                // on each pass: with three ads, three items are built and the map carries the
                // third ad's bid.
                for (TTDrawFeedAd ad : ads) {
                    if (ad != null) {
                        ad.setCanInterruptVideoPlay(true);

                        if (AdHelper.hasExtra(ad)) {
                            AdHelper.getExtra(ad);
                        }
                    }
                    DrawFeedAdItem adItem = new DrawFeedAdItem(ad, System.currentTimeMillis());
                    adItemList.add(adItem);
                    bid = AdHelper.getBid((Object) ad);
                }
                // The caller gets the items before the global listener hears of the success.
                if (callback != null) {
                    callback.onAdLoaded(adItemList);
                }
                // The listener map may be null, and it may hold no listener for this max count.
                // Either case skips the notification.
                if (AdCache.getInstance().listeners != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put(StringDecoder.huren(""), adParams.getSource());
                    map.put(StringDecoder.huren(""), ads.size());
                    map.put(StringDecoder.huren(""), bid);
                    IDPAdListener listener = AdCache.getInstance().listeners.get(adParams.getMaxCount());
                    if (listener != null) {
                        listener.onDPAdRequestSuccess(map);
                    }
                }
            }
        });
    }

    /**
     * Order: callback failure first, then the event report (with no report info when the request
     * or its videoItem is null), then the listener keyed by max count, if any.
     */
    private void reportLoadFail(BidRequest request, AdLoader.AdLoadCallback callback, int code, String msg) {
        if (callback != null) {
            callback.onAdFailed(code, msg);
        }
        AdEventReporter.getInstance().reportAdFail(adParams, code, msg,
                request == null || request.videoItem == null ? null : request.videoItem.getReportInfo(), true);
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
