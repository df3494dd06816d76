package com.bytedance.sdk.dp.proguard.feature;

/**
 * Whether the SDK's optional feature is on (registered with ServiceManager at init).
 */
public interface FeatureConfig {
    boolean isEnabled();
}
