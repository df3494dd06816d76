package com.bytedance.sdk.dp;

/**
 * Hears whether the live feature started.
 */
public interface ILiveListener {
    void onLiveInitResult(boolean success);
}
