package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Stand-in for the ad SDK's draw feed ad (stubs/, see README): a placeholder view whose showing stands for the
 * ad's video: it starts once the view is wholly on screen, continues when attached again, and pauses when detached
 * or clicked (a click opens the ad, here nothing). It has no video file of its own.
 */
public class TTDrawFeedAd extends TTNativeAd {
    private VideoAdListener videoListener;
    private boolean started;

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

    private final ViewTreeObserver.OnPreDrawListener starter = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            View view = placeholder();
            Rect shown = new Rect();
            if (view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight()) {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                started = true;
                if (videoListener != null) {
                    videoListener.onVideoAdStartPlay(TTDrawFeedAd.this);
                }
            }
            return true;
        }
    };

    @Override
    void onAttached(View v, boolean again) {
        if (!started) {
            v.getViewTreeObserver().addOnPreDrawListener(starter);
        } else if (videoListener != null) {
            videoListener.onVideoAdContinuePlay(this);
        }
    }

    @Override
    void onDetached(View v) {
        v.getViewTreeObserver().removeOnPreDrawListener(starter);
        pause();
    }

    @Override
    void onClicked(View v) {
        pause();
    }

    private void pause() {
        if (started && videoListener != null) {
            videoListener.onVideoAdPaused(this);
        }
    }
}
