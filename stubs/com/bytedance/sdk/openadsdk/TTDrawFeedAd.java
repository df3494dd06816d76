package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad SDK's draw feed ad (stubs/, see README): a placeholder view whose showing stands for the
 * ad's video: attached is started (or continued), detached is paused. It has no video file of its own.
 */
public class TTDrawFeedAd extends TTNativeAd {
    private VideoAdListener videoListener;

    public interface VideoAdListener {
        void onVideoAdStartPlay(TTDrawFeedAd ad);

        void onVideoAdPaused(TTDrawFeedAd ad);

        void onVideoAdContinuePlay(TTDrawFeedAd ad);
    }

    public static class CustomVideo {
        public String getVideoUrl() {
            return null;
        }
    }

    TTDrawFeedAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public CustomVideo getCustomVideo() {
        return new CustomVideo();
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    public void setVideoAdListener(VideoAdListener listener) {
        videoListener = listener;
    }

    public View getAdView() {
        return placeholder();
    }

    @Override
    void onAttached(View v, boolean again) {
        if (videoListener != null) {
            if (again) {
                videoListener.onVideoAdContinuePlay(this);
            } else {
                videoListener.onVideoAdStartPlay(this);
            }
        }
    }

    @Override
    void onDetached(View v) {
        if (videoListener != null) {
            videoListener.onVideoAdPaused(this);
        }
    }
}
