package com.bytedance.sdk.dp.core.business.view.refresh;

/**
 * Follows a pull-to-refresh: the pull (how far, against the distance that refreshes), its release, the refresh
 * and the reset.
 */
public interface RefreshCallback {
    void onReset();

    void onRelease();

    void onPull(float percent, float factor, float offset);

    void onRefresh();
}
