/*
 * Requests draw-feed express ads for one bid and turns each returned ad into an ExpressAdWrapper
 * that cache consumers can render and track. loadAd builds an AdSlot carrying the bid string and
 * passes it to adNative.loadExpressDrawFeedAd. On success it wraps each ad, attaches an
 * interaction listener, starts rendering, then hands the whole list to the load callback. Each
 * outcome goes to three places: the caller's AdLoadCallback, AdEventReporter, and an IDPAdListener
 * looked up in AdCache's listeners map by adParams.getMaxCount(). A missing bid, an SDK error and
 * a null ad list all end in reportLoadFailure.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.proguard.adcache.AdCache;
import com.bytedance.sdk.dp.proguard.adcache.AdCallbacks;
import com.bytedance.sdk.dp.proguard.adcache.AdEventReporter;
import com.bytedance.sdk.dp.proguard.adcache.AdItem;
import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.adcache.BidRequest;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

/**
 * Draw 信息流 Express 广告 Loader
 */
public class ExpressFeedLoader extends BaseExpressLoader {

    public ExpressFeedLoader(AdParams adParams) {
        super(adParams);
    }

    /**
     * The token comes from a slot built without a bid, with prepareLoad called before
     * createSlotBuilder as the base loader requires; the arguments true and 9 are passed to
     * getBiddingToken unchanged.
     */
    @Override
    public String getBiddingToken() {
        prepareLoad();
        AdSlot adSlot = createSlotBuilder().build();
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 9);
    }

    @Override
    public void loadAd(final BidRequest bidRequest, final AdCallbacks.AdLoadCallback callback) {
        // A request goes to the SDK only when bidRequest is non-null and its bid is non-empty; a
        // null request, a null bid or an empty bid skips the SDK and is reported as a failure with
        // code 0 in the else branch.
        if (bidRequest != null && !TextUtils.isEmpty(bidRequest.bid)) {
            AdSlot adSlot = createSlotBuilder()
                    .withBid(bidRequest.bid)
                    .build();
            // bidRequest and callback are final because the anonymous listener captures them and
            // the SDK calls it back after loadAd has returned.
            adNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String msg) {
                    reportLoadFailure(bidRequest, callback, code, msg);
                    LG.d(StringDecoder.huren(""), StringDecoder.huren("") + adParams.getSource() +
                            StringDecoder.huren("") + code + StringDecoder.huren("") + msg);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                    // A null list counts as a failure: a result count of 0 is reported first, then
                    // reportLoadFailure sends code 0 to the callback, the reporter and the host
                    // listener.
                    if (list == null) {
                        AdEventReporter.getInstance().reportAdResult(adParams, 0,
                                bidRequest.videoItem == null ? null : bidRequest.videoItem.getCategory(), true);
                        reportLoadFailure(bidRequest, callback, 0, StringDecoder.huren(""));
                        return;
                    }
                    // The reported count is the raw list size, so an empty list is reported as 0
                    // results but still takes the success path.
                    AdEventReporter.getInstance().reportAdResult(adParams, list.size(),
                            bidRequest.videoItem == null ? null : bidRequest.videoItem.getCategory(), true);
                    LG.d(StringDecoder.huren(""), StringDecoder.huren("") + adParams.getSource() + StringDecoder.huren("") + list.size());
                    List<AdItem> adItems = new ArrayList<>();
                    // Overwritten on each pass of the loop, so after the loop it holds the rit id
                    // of the last ad; with an empty list it stays empty and onLoadSuccess receives
                    // an empty list.
                    String ecRitId = "";
                    for (final TTNativeExpressAd ad : list) {
                        // The wrapper records the current time as its load moment, so ads in one
                        // batch get timestamps that are a few milliseconds apart at most.
                        final ExpressAdWrapper wrapper = new ExpressAdWrapper(ad, System.currentTimeMillis());
                        adItems.add(wrapper);
                        ecRitId = AdHelper.getRitId(ad);
                        // The extra map is read once per ad and captured for the click and show
                        // handlers below; it may be null, so it is merged into the params only
                        // when present.
                        final Map<String, Object> ec = AdHelper.getAdExtra(ad);
                        // The listener is set before ad.render() so that render success or failure
                        // for this ad reaches this handler.
                        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int i) {
                                AdEventReporter.getInstance().reportAdClick(adParams,
                                        bidRequest.videoItem == null ? null : bidRequest.videoItem.getCategory(), true, -1);
                                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                                // The wrapper always exists here, but its interaction listener is
                                // set only when a consumer registers one; until then click, show
                                // and render events still go to the reporter but not to the
                                // wrapper.
                                if (wrapper != null && wrapper.getInteractionListener() != null) {
                                    wrapper.getInteractionListener().onAdClick(view, wrapper);
                                }

                                // Host notification is skipped when AdCache has no listeners map
                                // or no listener under adParams.getMaxCount().
                                if (AdCache.getInstance().listeners != null) {
                                    // A new map is built per click; the source and rit id go in
                                    // first and the extra map is added last, so any key it shares
                                    // with them replaces their values.
                                    Map<String, Object> params = new HashMap<>();
                                    params.put(StringDecoder.huren(""), adParams.getSource());
                                    params.put(StringDecoder.huren(""), AdHelper.getRitId(ad));
                                    if (ec != null) {
                                        params.putAll(ec);
                                    }
                                    IDPAdListener listener = AdCache.getInstance().listeners.get(adParams.getMaxCount());
                                    if (listener != null) {
                                        listener.onDPAdClicked(params);
                                    }
                                }
                            }

                            @Override
                            public void onAdShow(View view, int i) {
                                AdEventReporter.getInstance().reportAdShow(adParams,
                                        bidRequest.videoItem == null ? null : bidRequest.videoItem.getCategory(), true, -1);
                                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                                if (wrapper != null && wrapper.getInteractionListener() != null) {
                                    wrapper.getInteractionListener().onAdShow(wrapper);
                                }
                                if (AdCache.getInstance().listeners != null) {
                                    Map<String, Object> params = new HashMap<>();
                                    params.put(StringDecoder.huren(""), adParams.getSource());
                                    params.put(StringDecoder.huren(""), AdHelper.getRitId(ad));
                                    if (ec != null) {
                                        params.putAll(ec);
                                    }
                                    IDPAdListener listener = AdCache.getInstance().listeners.get(adParams.getMaxCount());
                                    if (listener != null) {
                                        listener.onDPAdShow(params);
                                    }
                                }
                            }

                            // Render failures go only to the wrapper's listener; they are neither
                            // reported to AdEventReporter nor passed to the host IDPAdListener.
                            @Override
                            public void onRenderFail(View view, String s, int i) {
                                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + i + StringDecoder.huren("") + s);
                                if (wrapper != null && wrapper.getInteractionListener() != null) {
                                    wrapper.getInteractionListener().onRenderFail(wrapper, s, i);
                                }
                            }

                            @Override
                            public void onRenderSuccess(View view, float v, float v1) {
                                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                                if (wrapper != null && wrapper.getInteractionListener() != null) {
                                    wrapper.getInteractionListener().onRenderSuccess(wrapper, v, v1);
                                }
                            }
                        });
                        // Rendering starts for each ad during the loop, so results arrive through
                        // onRenderSuccess or onRenderFail after the items may already have been
                        // delivered.
                        ad.render();
                    }
                    // The callback receives the wrapped items right away, before any render has
                    // finished.
                    if (callback != null) {
                        callback.onLoadSuccess(adItems);
                    }
                    // The success event sent to the host carries the source, the number of ads and
                    // the rit id of the last ad in the list.
                    if (AdCache.getInstance().listeners != null) {
                        Map<String, Object> adEc = new HashMap<>();
                        adEc.put(StringDecoder.huren(""), adParams.getSource());
                        adEc.put(StringDecoder.huren(""), list.size());
                        adEc.put(StringDecoder.huren(""), ecRitId);
                        IDPAdListener listener = AdCache.getInstance().listeners.get(adParams.getMaxCount());
                        if (listener != null) {
                            listener.onDPAdRequestSuccess(adEc);
                        }
                    }
                }
            });
        } else {
            // A bid is still required, so a missing bid fails immediately with code 0 and no SDK
            // call is made.
            reportLoadFailure(bidRequest, callback, 0, StringDecoder.huren(""));
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + adParams.getSource() +
                    StringDecoder.huren("") + 0 + StringDecoder.huren(""));
        }
    }

    @Override
    public void release() {
        //no_op
    }

    @Override
    public void destroy() {
        //no_op
    }

    /**
     * Failures reach the caller's callback first, then AdEventReporter, then the host listener;
     * bidRequest can be null when called from the else branch, so the category lookup checks it
     * before reading videoItem.
     */
    private void reportLoadFailure(final BidRequest bidRequest,
                                   AdCallbacks.AdLoadCallback callback, int code, String message) {
        if (callback != null) {
            callback.onLoadFail(code, message);
        }
        AdEventReporter.getInstance().reportAdError(adParams, code, message,
                bidRequest == null || bidRequest.videoItem == null ? null : bidRequest.videoItem.getCategory(), true);

        if (AdCache.getInstance().listeners != null) {
            Map<String, Object> ec = new HashMap<>();
            ec.put(StringDecoder.huren(""), adParams.getSource());
            IDPAdListener listener = AdCache.getInstance().listeners.get(adParams.getMaxCount());
            if (listener != null) {
                listener.onDPAdRequestFail(code, message, ec);
            }
        }
    }
}
