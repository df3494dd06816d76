/*
 * Drives a cross-fade between a title bar and a refresh title as a pull-to-refresh gesture
 * progresses, and gets its events through RefreshCallback. bindViews must run before any callback,
 * because the callbacks use both views without a null check. onPull moves and fades the two views,
 * while onRefresh and onReset switch the title bar's refreshing flag and restore the starting
 * positions.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.core.business.view.DPDrawTitleBar;
import com.bytedance.sdk.dp.core.business.view.DPDrawTitleRefresh;
import com.bytedance.sdk.dp.core.business.view.refresh.RefreshCallback;

public class DrawTitleAnimator implements RefreshCallback {

    private DPDrawTitleBar titleBar;
    private DPDrawTitleRefresh titleRefresh;
    /**
     * Phase marker: 1 after reset, 3 after release and 2 while refreshing. This class writes it
     * but never reads it.
     */
    private int state = 1;

    public void bindViews(DPDrawTitleBar titleBar, DPDrawTitleRefresh titleRefresh) {
        this.titleBar = titleBar;
        this.titleRefresh = titleRefresh;

        // 初始化状态
        this.titleBar.setAlpha(1f);
        this.titleRefresh.setAlpha(0f);
    }

    @Override
    public void onReset() {
        state = 1;
        titleBar.setRefreshing(false);
        titleBar.setTranslationY(0f);
        titleRefresh.setTranslationY(0f);
        titleBar.setAlpha(1f);
        titleRefresh.setAlpha(0f);
    }

    @Override
    public void onRelease() {
        state = 3;
    }

    @Override
    public void onPull(float percent, float factor, float offset) {
        // progress is percent/factor clamped to 0..1, and the drag distance is capped at factor.
        // The title bar moves half as far as the refresh title. For example, percent 30 and factor
        // 100 give progress 0.3, a title-bar shift of 15 and a refresh-title shift of 30.
        float progress = Math.min(Math.max((float) percent / (float) factor, 0f), 1f);
        float moveDist = Math.min((float) percent, factor);
        titleBar.setTranslationY(moveDist / 2f);
        titleRefresh.setTranslationY(moveDist);

        // 两个标题的动画
        if (progress <= 0.5) {
            float titleProgress = Math.min(progress / 0.5f, 1f);
            titleBar.setAlpha(Math.max(1f - titleProgress, 0f));
            titleRefresh.setAlpha(0f);
        } else {
            float titleProgress = Math.max(progress / 0.5f - 1f, 0f);
            titleBar.setAlpha(0f);
            titleRefresh.setAlpha(titleProgress);
        }

        titleRefresh.setProgress(progress);
    }

    @Override
    public void onRefresh() {
        state = 2;
        titleBar.setRefreshing(true);
    }
}
