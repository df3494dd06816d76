package com.bytedance.sdk.dp.proguard.ad;

import android.text.TextUtils;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.proguard.adcache.AdCache;
import com.bytedance.sdk.dp.proguard.adcache.AdCallbacks;
import com.bytedance.sdk.dp.proguard.adcache.AdEventReporter;
import com.bytedance.sdk.dp.proguard.adcache.AdItem;
import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.adcache.BidRequest;
import com.bytedance.sdk.dp.proguard.common.AdTrackUtils;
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

public class NativeExpressAdLoader extends BaseAdLoader2 {

    public NativeExpressAdLoader(AdParams adParams) {
        super(adParams);
    }

    @Override
    public void loadAd(final BidRequest request, final AdCallbacks.AdLoadCallback callback) {
        if (request == null || TextUtils.isEmpty(request.bidToken)) {
            reportLoadFailure(request, callback, 0, StringDecoder.huren(""));
            LG.d(StringDecoder.huren(""), StringDecoder.huren("")
                    + adParams.getSource() + StringDecoder.huren("") + "" + StringDecoder.huren(""));
            return;
        }
        AdSlot slot = createSlotBuilder()
                .withBid(request.bidToken)
                .build();
        adNative.loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                reportLoadFailure(request, callback, code, msg);
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + adParams.getSource()
                        + StringDecoder.huren("") + code + StringDecoder.huren("") + msg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null) {
                    AdEventReporter.getInstance().reportAdResult(adParams, 0,
                            request.videoItem != null ? request.videoItem.getChannelId() : null,
                            true);
                    reportLoadFailure(request, callback, 0, StringDecoder.huren(""));
                    return;
                }
                AdEventReporter.getInstance().reportAdResult(adParams, ads.size(),
                        request.videoItem != null ? request.videoItem.getChannelId() : null, true);
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + adParams.getSource()
                        + StringDecoder.huren("") + ads.size());
                List<AdItem> items = new ArrayList<>();
                String ecpm = "";
                for (final TTNativeExpressAd ad : ads) {
                    final ExpressAdWrapper wrapper = new ExpressAdWrapper(ad,
                            System.currentTimeMillis());
                    wrapper.setVideoItem(request.videoItem);
                    items.add(wrapper);
                    ecpm = AdHelper.getMediaExtraId(ad);
                    final Map<String, Object> ext = AdHelper.getMediaExtraInfo(ad);
                    final long[] progress = new long[2];
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(android.view.View view, int type) {
                            AdEventReporter.getInstance().reportAdClick(adParams,
                                    request.videoItem != null ? request.videoItem.getChannelId()
                                            : null,
                                    true, -1, null);
                            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                            if (wrapper != null && wrapper.getListener() != null) {
                                wrapper.getListener().onAdClicked(view, wrapper);
                            }
                            if (AdCache.getInstance().listeners != null) {
                                Map<String, Object> params = new HashMap<>();
                                params.put(StringDecoder.huren(""), adParams.getSource());
                                params.put(StringDecoder.huren(""), AdHelper.getMediaExtraId(ad));
                                if (ext != null) {
                                    params.putAll(ext);
                                }
                                IDPAdListener listener = AdCache.getInstance().listeners.get(adParams.getMaxCount());
                                if (listener != null) {
                                    listener.onDPAdClicked(params);
                                }
                            }
                        }

                        @Override
                        public void onAdShow(android.view.View view, int type) {
                            AdEventReporter.getInstance().reportAdLoad(adParams,
                                    request.videoItem != null ? request.videoItem.getChannelId()
                                            : null,
                                    true, -1);
                            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                            if (wrapper != null && wrapper.getListener() != null) {
                                wrapper.getListener().onAdShow(wrapper);
                            }
                            if (AdCache.getInstance().listeners != null) {
                                Map<String, Object> params = new HashMap<>();
                                params.put(StringDecoder.huren(""), adParams.getSource());
                                params.put(StringDecoder.huren(""), AdHelper.getMediaExtraId(ad));
                                if (ext != null) {
                                    params.putAll(ext);
                                }
                                IDPAdListener listener = AdCache.getInstance().listeners.get(adParams.getMaxCount());
                                if (listener != null) {
                                    listener.onDPAdShow(params);
                                }
                            }
                        }

                        @Override
                        public void onRenderFail(android.view.View view, String msg, int code) {
                            LG.d(StringDecoder.huren(""), StringDecoder.huren("")
                                    + code + StringDecoder.huren("")
                                    + msg);
                            if (wrapper != null && wrapper.getListener() != null) {
                                wrapper.getListener().onRenderFail(wrapper, msg, code);
                            }
                        }

                        @Override
                        public void onRenderSuccess(android.view.View view, float width,
                                                    float height) {
                            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                            if (wrapper != null && wrapper.getListener() != null) {
                                wrapper.getListener().onRenderSuccess(wrapper, width, height);
                            }
                        }
                    });
                    ad.render();
                    ad.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                        @Override
                        public void onVideoLoad() {
                        }

                        @Override
                        public void onVideoError(int code, int extra) {
                            AdEventReporter.getInstance().reportVideoError(adParams,
                                    request.videoItem != null ? request.videoItem.getChannelId()
                                            : null,
                                    true, -1);
                        }

                        @Override
                        public void onVideoAdStartPlay() {
                            AdEventReporter.getInstance().reportAdShow(adParams,
                                    request.videoItem != null ? request.videoItem.getChannelId()
                                            : null,
                                    true, -1);
                            if (AdCache.getInstance().listeners != null) {
                                Map<String, Object> params = new HashMap<>();
                                params.put(StringDecoder.huren(""), adParams.getSource());
                                params.put(StringDecoder.huren(""), AdHelper.getMediaExtraId(ad));
                                AdTrackUtils.putDuration(0, params);
                                if (ext != null) {
                                    params.putAll(ext);
                                }
                                IDPAdListener listener = AdCache.getInstance().listeners.get(adParams.getMaxCount());
                                if (listener != null) {
                                    listener.onDPAdPlayStart(params);
                                }
                            }
                        }

                        @Override
                        public void onVideoAdPaused() {
                            AdEventReporter.getInstance().reportAdDownload(adParams,
                                    request.videoItem != null ? request.videoItem.getChannelId()
                                            : null,
                                    true, -1);
                            if (AdCache.getInstance().listeners != null) {
                                Map<String, Object> params = new HashMap<>();
                                params.put(StringDecoder.huren(""), adParams.getSource());
                                params.put(StringDecoder.huren(""), AdHelper.getMediaExtraId(ad));
                                AdTrackUtils.putDuration(progress[1], params);
                                AdTrackUtils.putProgress(progress[0], params);
                                if (ext != null) {
                                    params.putAll(ext);
                                }
                                IDPAdListener listener = AdCache.getInstance().listeners.get(adParams.getMaxCount());
                                if (listener != null) {
                                    listener.onDPAdPlayPause(params);
                                }
                            }
                        }

                        @Override
                        public void onVideoAdContinuePlay() {
                            AdEventReporter.getInstance().reportAdInstall(adParams,
                                    request.videoItem != null ? request.videoItem.getChannelId()
                                            : null,
                                    true, -1);
                            if (AdCache.getInstance().listeners != null) {
                                Map<String, Object> params = new HashMap<>();
                                params.put(StringDecoder.huren(""), adParams.getSource());
                                params.put(StringDecoder.huren(""), AdHelper.getMediaExtraId(ad));
                                if (ext != null) {
                                    params.putAll(ext);
                                }
                                IDPAdListener listener = AdCache.getInstance().listeners.get(adParams.getMaxCount());
                                if (listener != null) {
                                    listener.onDPAdPlayContinue(params);
                                }
                            }
                        }

                        @Override
                        public void onProgressUpdate(long current, long duration) {
                            progress[0] = current;
                            progress[1] = duration;
                        }

                        @Override
                        public void onVideoAdComplete() {
                            AdEventReporter.getInstance().reportAdPlay(adParams,
                                    request.videoItem != null ? request.videoItem.getChannelId()
                                            : null,
                                    true, -1);
                            if (AdCache.getInstance().listeners != null) {
                                Map<String, Object> params = new HashMap<>();
                                params.put(StringDecoder.huren(""), adParams.getSource());
                                params.put(StringDecoder.huren(""), AdHelper.getMediaExtraId(ad));
                                AdTrackUtils.putDuration(progress[1], params);
                                if (ext != null) {
                                    params.putAll(ext);
                                }
                                IDPAdListener listener = AdCache.getInstance().listeners.get(adParams.getMaxCount());
                                if (listener != null) {
                                    listener.onDPAdPlayComplete(params);
                                }
                            }
                        }

                        @Override
                        public void onClickRetry() {

                        }
                    });
                }
                if (callback != null) {
                    callback.onAdLoaded(items);
                }
                if (AdCache.getInstance().listeners != null) {
                    Map<String, Object> ext = new HashMap<>();
                    ext.put(StringDecoder.huren(""), adParams.getSource());
                    ext.put(StringDecoder.huren(""), ads.size());
                    ext.put(StringDecoder.huren(""), ecpm);
                    IDPAdListener listener = AdCache.getInstance().listeners.get(adParams.getMaxCount());
                    if (listener != null) {
                        listener.onDPAdRequestSuccess(ext);
                    }
                }
            }
        });
    }

    private void reportLoadFailure(BidRequest request, AdCallbacks.AdLoadCallback callback, int code, String msg) {
        if (callback != null) {
            callback.onAdLoadFailed(code, msg);
        }
        AdEventReporter.getInstance().reportAdError(adParams, code, msg,
                request != null && request.videoItem != null ? request.videoItem.getChannelId() : null,
                true);
        if (AdCache.getInstance().listeners != null) {
            Map<String, Object> ext = new HashMap<>();
            ext.put(StringDecoder.huren(""), adParams.getSource());
            IDPAdListener listener = AdCache.getInstance().listeners.get(adParams.getMaxCount());
            if (listener != null) {
                listener.onDPAdRequestFail(code, msg, ext);
            }
        }
    }

    @Override
    public void onAdDismissed() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public String getBiddingToken3() {
        prepare();
        AdSlot slot = createSlotBuilder().build();
        return TTAdSdk.getAdManager().getBiddingToken(slot, true, 5);
    }
}
