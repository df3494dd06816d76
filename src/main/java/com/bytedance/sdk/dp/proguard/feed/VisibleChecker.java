package com.bytedance.sdk.dp.proguard.feed;

/**
 * Tells a channel page whether the page around it shows.
 */
public interface VisibleChecker {
    boolean isVisible();
}
