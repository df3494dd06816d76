package com.bytedance.sdk.dp.proguard.service;

/**
 * Whether the SDK is ready to serve (registered with ServiceManager at init).
 */
public interface StatusService {
    boolean isReady();
}
