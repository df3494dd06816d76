package com.bytedance.sdk.dp;

/**
 * The host's privacy choices; by default none restricts the content.
 */
public class DPPrivacyController {
    public boolean isTeenagerMode() {
        return false;
    }
}
