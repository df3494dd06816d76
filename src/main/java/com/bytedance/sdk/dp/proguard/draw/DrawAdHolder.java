/*
 * Shows one ad inside a draw-feed item and relays the ad's playback events. bindView looks up the
 * frame and common layout, so it must run before bindViewVisible, which uses both. bindViewVisible
 * registers for visibility events, sets up the common layout and calls loadAd: the ad already held
 * is reused, otherwise AdCache is asked for one. showAd puts that ad's view in the frame and wires
 * its play callbacks to the event reporter, the AdCache listener, the state listener and a
 * scene-chosen global listener. release sets a flag that makes late load results no-ops, then
 * tears everything down.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.core.LuckInfo;
import com.bytedance.sdk.dp.core.business.view.DPDrawAdCommLayout;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.adcache.AdCache;
import com.bytedance.sdk.dp.proguard.adcache.AdEventReporter;
import com.bytedance.sdk.dp.proguard.adcache.AdItem;
import com.bytedance.sdk.dp.proguard.adcore.AdLoader;
import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.adcache.BidRequest;
import com.bytedance.sdk.dp.proguard.common.AdTrackUtils;
import com.bytedance.sdk.dp.proguard.event.VisibilityChangedEvent;
import com.bytedance.sdk.dp.proguard.eventbus.Event;
import com.bytedance.sdk.dp.proguard.eventbus.EventBus;
import com.bytedance.sdk.dp.proguard.eventbus.EventListener;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

public class DrawAdHolder extends DataCallbackView<VideoItem> {
    /**
     * Container for the ad view; it is emptied before each showAd and on release.
     */
    private FrameLayout adFrame;
    private DPDrawAdCommLayout commLayout;
    /**
     * Adapter position of the current bind; visibility events are matched against it, and showAd
     * captures it for the play callbacks.
     */
    private int position;
    private VideoItem item;

    /**
     * adRootView is the ad's whole view; adParent and adChildView hold what detachAdView took out,
     * so reattachAdView can put it back.
     */
    private View adRootView;
    private ViewGroup adParent;
    private View adChildView;

    private int sceneType;
    /**
     * False from each showAd until the new ad's play starts; onPlayContinue forwards to the
     * AdCache listener only while this is true.
     */
    private boolean visible;
    private AdParams adSource;
    private DPWidgetDrawParams drawParams;
    private DrawAdapter.AdStateListener stateListener;
    private AdItem ad;
    /**
     * Set by release and cleared by each bind; the load callback checks it so that a result
     * arriving after release is dropped.
     */
    private boolean released = false;

    /**
     * Registered in bindViewVisible and unregistered in release. Events for other positions are
     * ignored. INVISIBLE rather than GONE keeps the frame's layout space, and any Throwable is
     * swallowed.
     */
    private EventListener visibilityListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            try {
                if (event instanceof VisibilityChangedEvent) {
                    VisibilityChangedEvent changedEvent = (VisibilityChangedEvent) event;
                    if (position == changedEvent.getPosition()) {
                        adFrame.setVisibility(changedEvent.isHidden() ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable e) {
            }
        }
    };

    public DrawAdHolder(int sceneType, AdParams adSource, DrawAdapter.AdStateListener stateListener,
                        DPWidgetDrawParams params) {
        this.sceneType = sceneType;
        this.adSource = adSource;
        this.stateListener = stateListener;
        this.drawParams = params;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad;
    }

    @Override
    public void bindView(VideoItem item, int position, @NonNull View view) {
        this.position = position;
        this.item = item;
        // A recycled holder must accept new load results, so the flag from an earlier release is
        // cleared.
        released = false;
        adFrame = (FrameLayout) view.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = view.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
    }

    @Override
    public void bindViewVisible(boolean isVisibleToUser, VideoItem item, int position, @NonNull View view) {
        this.position = position;
        this.item = item;
        released = false;
        EventBus.getInstance().register(visibilityListener);
        commLayout.setClickDrawListener(stateListener);
        commLayout.setBottomOffset(DrawFragment.resolvePreloadCount(sceneType, drawParams.mBottomOffset));
        commLayout.refresh();
        // An earlier VisibilityChangedEvent may have left the frame INVISIBLE, so each visible
        // bind shows it again.
        adFrame.setVisibility(View.VISIBLE);
        loadAd();
    }

    /**
     * Called only once ad is set. The frame is cleared first so the views of earlier ads do not
     * pile up. Listeners are bound before the view is taken and added.
     */
    private void showAd() {
        adFrame.removeAllViews();
        visible = false;
        // Captures the position at show time, so the callbacks compare against the position this
        // ad was shown for, even if the holder is rebound later.
        final int pos = position;
        bindAdListener(ad, pos);
        adRootView = ad.getAdView();
        if (adRootView != null) {
            adFrame.addView(adRootView);
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // Puts back the child that onStart took out, if one was found.
        reattachAdView();
    }

    @Override
    public void onStart() {
        super.onStart();
        detachAdView();
    }

    @Override
    public void onAction(Activity activity, AdItem.AdShowCallback callback) {
        // Does nothing until an ad has loaded, so an early action is silently ignored.
        if (ad != null) {
            ad.show(activity, callback);
        }
    }

    private void loadAd() {
        if (ad == null) {
            // The request carries the bound item and its ad code; errors are ignored, so the frame
            // just stays empty on failure.
            BidRequest request = BidRequest.create().setAdCode(item.getAdCode()).setItem(item);
            AdCache.getInstance().requestAd(adSource, request, new AdLoader.AdLoadCallback() {
                @Override
                public void onAdLoaded(List<AdItem> ads) {
                    // release may run while the request is still pending; returning here keeps a
                    // result from being attached to a released holder.
                    if (released) {
                        return;
                    }
                    if (ads == null || ads.isEmpty()) {
                        return;
                    }
                    // Only the first ad of the batch is used; an empty or null batch leaves the
                    // holder without an ad.
                    ad = ads.get(0);
                    showAd();
                }

                @Override
                public void onAdError(int code, String message) {
                }
            });
        } else {
            showAd();
        }
    }

    @Override
    public void release() {
        // The flag is set first so that any callback still pending sees it; the ad is then
        // destroyed and nulled, so the next bind requests a new one.
        released = true;
        EventBus.getInstance().unregister(visibilityListener);
        if (adFrame != null) {
            adFrame.removeAllViews();
        }
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
        if (commLayout != null) {
            commLayout.release();
        }
    }

    // Takes the matched child out of its parent; reattachAdView puts it back later.
    public void detachAdView() {
        // Without an ad there is no view tree to search. When no child matches, adChildView
        // becomes null and reattachAdView then does nothing.
        if (ad == null) {
            return;
        }
        try {
            adChildView = findAdChildView(adRootView);
            if (null == adChildView) {
                return;
            }
            ViewParent vp = adChildView.getParent();
            if (vp instanceof ViewGroup) {
                adParent = (ViewGroup) vp;
            }
            if (adParent != null && adChildView != null) {
                adParent.removeView(adChildView);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Removing the child before adding it keeps addView from throwing when the child is still
     * attached. addView without an index appends, so the child ends up last among its parent's
     * children. adParent and adChildView are kept, so every onShow repeats this.
     */
    public void reattachAdView() {
        try {
            if (adParent != null && adChildView != null) {
                adParent.removeView(adChildView);
                adParent.addView(adChildView);
            }
        } catch (Throwable e) {
        }
    }

    // Searches the view tree for a child whose class simple name matches.
    private View findAdChildView(View view) {
        // Depth-first and pre-order: each child's name is tested before its subtree is searched,
        // and the first match is returned. The root itself is never tested, and a view that is not
        // a ViewGroup gives null.
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                String childName = child.getClass().getSimpleName();
                if (StringDecoder.huren("").equals(childName)) {
                    return child;
                }
                View found = findAdChildView(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void bindAdListener(AdItem ad, int pos) {
        if (ad == null) {
            return;
        }
        // Extras are read once, when the listener is bound. Each callback merges them last, so
        // they overwrite any equal keys put there by fillTrackParams.
        final Map<String, Object> adExtras = ad.getExtras();
        ad.setPlayListener(new AdItem.AdPlayListener() {
            @Override
            public void onPlayStart() {
                visible = true;
                // Reported only when this ad's position is the one the state listener says is
                // current, so off-screen preloads do not count as shown.
                if (stateListener != null && stateListener.getCurrentPosition() == pos) {
                    AdEventReporter.getInstance().reportAdShow(adSource, item.getGroupId(), true, -1);
                }

                if (stateListener != null) {
                    stateListener.onPlayItem(item);
                }

                if (AdCache.getInstance().listeners != null && adSource != null) {
                    Map<String, Object> extras = new HashMap<>();
                    AdTrackUtils.fillTrackParams(extras, adSource, ad, item);
                    AdTrackUtils.putExtras(ad.getTrackInfo(), extras);
                    if (adExtras != null) {
                        extras.putAll(adExtras);
                    }
                    // The host listener is looked up in AdCache's map by adSource.getMaxCount().
                    IDPAdListener listener = AdCache.getInstance().listeners.get(adSource.getMaxCount());
                    if (listener != null && stateListener.getCurrentPosition() == pos) {
                        listener.onDPAdPlayStart(extras);
                    }
                }
                if (stateListener != null && stateListener.getPlayListener() != null) {
                    stateListener.getPlayListener().onAdPlayStart();
                }
                IDPAdListener ll;
                // Scene types 1 and 11 go to the grid listener and every other scene goes to the
                // draw listener; that global listener always gets null extras.
                if (sceneType == 1 || sceneType == 11) {
                    ll = LuckInfo.sGridAdListener;
                } else {
                    ll = LuckInfo.sDrawAdListener;
                }
                if (ll != null) {
                    ll.onDPAdPlayStart(null);
                }
            }

            @Override
            public void onPlayPause(int currentPosition, int duration) {
                // Unlike play start, this report and the forwards below are not gated on the
                // current position.
                AdEventReporter.getInstance().reportAdClick(adSource, item.getGroupId(), true, -1);
                if (stateListener != null && stateListener.getPlayListener() != null) {
                    stateListener.getPlayListener().onAdPlayPause();
                }
                IDPAdListener ll;
                if (sceneType == 1 || sceneType == 11) {
                    ll = LuckInfo.sGridAdListener;
                } else {
                    ll = LuckInfo.sDrawAdListener;
                }
                if (ll != null) {
                    ll.onDPAdPlayPause(null);
                }
            }

            @Override
            public void onPlayContinue() {
                if (stateListener != null && stateListener.getCurrentPosition() == pos) {
                    AdEventReporter.getInstance().reportAdInstall(adSource, item.getGroupId(), true, -1);
                }
                // Requires an earlier play start since the last showAd, so a continue on its own
                // is not forwarded to the host.
                if (AdCache.getInstance().listeners != null && visible && adSource != null) {
                    Map<String, Object> extras = new HashMap<>();
                    AdTrackUtils.fillTrackParams(extras, adSource, ad, item);
                    if (adExtras != null) {
                        extras.putAll(adExtras);
                    }
                    IDPAdListener listener = AdCache.getInstance().listeners.get(adSource.getMaxCount());
                    if (listener != null && stateListener.getCurrentPosition() == pos) {
                        listener.onDPAdPlayContinue(extras);
                    }
                }
                if (stateListener != null && stateListener.getPlayListener() != null) {
                    stateListener.getPlayListener().onAdPlayContinue();
                }
                IDPAdListener ll;
                if (sceneType == 1 || sceneType == 11) {
                    ll = LuckInfo.sGridAdListener;
                } else {
                    ll = LuckInfo.sDrawAdListener;
                }
                if (ll != null) {
                    ll.onDPAdPlayContinue(null);
                }
            }

            @Override
            public void onPlayStop() {
            }

            @Override
            public void onPlaySeek(long duration, long fromPosition) {
            }

            @Override
            public void onPlayComplete(long totalPlayTime) {
                if (stateListener != null && stateListener.getCurrentPosition() == pos) {
                    AdEventReporter.getInstance().reportAdPlay(adSource, item.getGroupId(), true, -1);
                }
                if (AdCache.getInstance().listeners != null && adSource != null) {
                    Map<String, Object> extras = new HashMap<>();
                    AdTrackUtils.fillTrackParams(extras, adSource, ad, item);
                    // The extras also carry the total play time passed to the callback.
                    AdTrackUtils.putDuration(totalPlayTime, extras);
                    if (adExtras != null) {
                        extras.putAll(adExtras);
                    }
                    IDPAdListener listener = AdCache.getInstance().listeners.get(adSource.getMaxCount());
                    if (listener != null && stateListener.getCurrentPosition() == pos) {
                        listener.onDPAdPlayComplete(extras);
                    }
                }
                if (stateListener != null && stateListener.getPlayListener() != null) {
                    stateListener.getPlayListener().onAdPlayComplete();
                }
                IDPAdListener ll;
                if (sceneType == 1 || sceneType == 11) {
                    ll = LuckInfo.sGridAdListener;
                } else {
                    ll = LuckInfo.sDrawAdListener;
                }
                if (ll != null) {
                    ll.onDPAdPlayComplete(null);
                }

            }

            @Override
            public void onPlayProgress(long position, long duration) {
                // Runs on every progress tick; neither the report nor the host listener call
                // checks the current position, and the extras carry both duration and position.
                AdEventReporter.getInstance().reportAdDownload(adSource, item.getGroupId(), true, -1);
                if (AdCache.getInstance().listeners != null && adSource != null) {
                    Map<String, Object> extras = new HashMap<>();
                    AdTrackUtils.fillTrackParams(extras, adSource, ad, item);
                    AdTrackUtils.putDuration(duration, extras);
                    AdTrackUtils.putPosition(position, extras);
                    if (adExtras != null) {
                        extras.putAll(adExtras);
                    }
                    IDPAdListener listener = AdCache.getInstance().listeners.get(adSource.getMaxCount());
                    if (listener != null) {
                        listener.onDPAdPlayPause(extras);
                    }
                }
                if (stateListener != null && stateListener.getPlayListener() != null) {
                    stateListener.getPlayListener().onAdPlayProgress();
                }
                IDPAdListener ll;
                if (sceneType == 1 || sceneType == 11) {
                    ll = LuckInfo.sGridAdListener;
                } else {
                    ll = LuckInfo.sDrawAdListener;
                }
                if (ll != null) {
                    ll.onDPAdPlayPause(null);
                }
            }

            @Override
            public void onPlayError() {
            }
        });
    }
}
