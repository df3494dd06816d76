package com.bytedance.sdk.dp.proguard.interact;

/**
 * Told the status code of a like request (0 on success).
 */
public interface ActionCallback {
    void onResult(int code);
}
