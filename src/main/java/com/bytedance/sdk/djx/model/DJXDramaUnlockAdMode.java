package com.bytedance.sdk.djx.model;

/** Whose reward ad unlocks an episode: the SDK's (common) or the host's own (specific). */
public enum DJXDramaUnlockAdMode {
    MODE_COMMON, MODE_SPECIFIC
}
