package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad SDK's template (express) ad (stubs/, see README): rendering makes the placeholder view and
 * reports its size; showing it (attached) reports the show and starts its video, detached pauses it, a click
 * reports the click; as an interaction ad it shows over the activity and its Close button dismisses it.
 */
public class TTNativeExpressAd extends StandInAd {
    private final int adType;
    private ExpressAdInteractionListener interactionListener;
    private ExpressVideoAdListener videoListener;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int code, int extra);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }

    TTNativeExpressAd(Context context, AdSlot slot, int adType) {
        super(context, slot);
        this.adType = adType;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setVideoAdListener(ExpressVideoAdListener listener) {
        videoListener = listener;
        if (listener != null) {
            listener.onVideoLoad();
        }
    }

    public void render() {
        View view = placeholder();
        if (interactionListener != null) {
            interactionListener.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(),
                    slot.getExpressViewAcceptedHeight());
        }
    }

    public View getExpressAdView() {
        return placeholder();
    }

    public void showInteractionExpressAd(Activity activity) {
        showOver(activity, () -> {
            if (interactionListener instanceof AdInteractionListener) {
                ((AdInteractionListener) interactionListener).onAdDismiss();
            }
        });
    }

    @Override
    void onAttached(View v, boolean again) {
        if (!again && interactionListener != null) {
            interactionListener.onAdShow(v, adType);
        }
        if (videoListener != null) {
            if (again) {
                videoListener.onVideoAdContinuePlay();
            } else {
                videoListener.onVideoAdStartPlay();
            }
        }
    }

    @Override
    void onDetached(View v) {
        if (videoListener != null) {
            videoListener.onVideoAdPaused();
        }
    }

    @Override
    void onClicked(View v) {
        if (interactionListener != null) {
            interactionListener.onAdClicked(v, adType);
        }
    }
}
