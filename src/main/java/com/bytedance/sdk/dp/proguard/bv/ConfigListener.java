package com.bytedance.sdk.dp.proguard.bv;

/**
 * Told whether the token/config fetch succeeded.
 */
public interface ConfigListener {
    void onResult(boolean success);
}
