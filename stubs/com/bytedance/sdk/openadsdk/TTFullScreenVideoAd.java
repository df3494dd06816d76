package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad SDK's full-screen video ad (stubs/, see README): shown, the placeholder covers the activity
 * and reports the show; a click on it is a click on the ad's bar; its Close button skips the video and closes it.
 */
public class TTFullScreenVideoAd extends StandInAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    TTFullScreenVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        showOver(activity, () -> {
            if (listener != null) {
                listener.onSkippedVideo();
                listener.onAdClose();
            }
        });
    }

    @Override
    void onAttached(View v, boolean again) {
        if (!again && listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    void onClicked(View v) {
        if (listener != null) {
            listener.onAdVideoBarClick();
        }
    }
}
