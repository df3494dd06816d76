package com.bytedance.sdk.dp.proguard.follow;

/**
 * Told the status code of a follow request (0 on success).
 */
public interface FollowCallback {
    void onResult(int code);
}
