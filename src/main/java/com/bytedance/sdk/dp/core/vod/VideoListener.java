package com.bytedance.sdk.dp.core.vod;

/**
 * What a DPPlayerView tells about its video. Every callback does nothing unless overridden.
 */
public abstract class VideoListener {
    public void onPrepared() {
    }

    public void onRenderStart() {
    }

    public void onProgress(long position) {
    }

    public void onCompletion() {
    }

    public void onInfo(int what, int extra) {
    }

    public void onVideoSizeChanged(int width, int height) {
    }

    public void onError(int code, String msg, Throwable throwable) {
    }
}
