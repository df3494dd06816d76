package com.bytedance.sdk.djx.core.vod;

/** Hears the player; every callback does nothing unless overridden. */
public abstract class VideoListener {
    public void onPrepared() {
    }

    public void onFirstFrame() {
    }

    /** The first frame, as some pages name it: {@link #onFirstFrame}. */
    public void onRenderStart() {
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

    /** The play position, as some pages name it: {@link #onDurationChange}. */
    public void onProgressUpdate(long position) {
    }

    public void onVideoSizeChanged(int width, int height) {
    }
}
