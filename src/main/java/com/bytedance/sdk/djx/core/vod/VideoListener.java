package com.bytedance.sdk.djx.core.vod;

/** Hears the player; every callback does nothing unless overridden. */
public abstract class VideoListener {
    public void onPrepared() {
    }

    public void onFirstFrame() {
    }

    public void onCompletion() {
    }

    public void onError(int what, String extra, Throwable throwable) {
    }

    public void onBufferingUpdate(int percent, int position) {
    }

    public void onInfo(int what, int extra) {
    }

    public void onDurationChange(long duration) {
    }

    public void onProgress(long position) {
    }

    public void onSeekComplete() {
    }

    public void onVideoSizeChanged(int width, int height) {
    }
}
