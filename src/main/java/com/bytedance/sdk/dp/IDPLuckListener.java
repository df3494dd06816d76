package com.bytedance.sdk.dp;

import java.util.Map;

/**
 * The host's reward (luck) feature's listener of the feed's videos. Every callback does nothing unless overridden.
 */
public abstract class IDPLuckListener {
    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }

    public void onDPVideoCompletion(Map<String, Object> map) {
    }

    public void onDPVideoOver(Map<String, Object> map) {
    }

    /** A news list opened: the reward feature may show its toast. */
    public void onNotifyToast() {
    }
}
