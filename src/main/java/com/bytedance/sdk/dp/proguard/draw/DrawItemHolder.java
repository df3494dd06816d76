package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * One page of the draw feed. The holders name the same steps in several forms (getLayout or getLayoutId,
 * onViewCreated, initViews or bindView, ...): the adapter calls the first form, which hands on to the others.
 */
public abstract class DrawItemHolder<T> {
    public Object getLayout() {
        return getLayoutId();
    }

    public Object getLayoutId() {
        return null;
    }

    public void onViewCreated(T item, int position, @NonNull View view) {
        initViews(item, position, view);
    }

    public void initViews(T item, int position, @NonNull View view) {
        bindView(item, position, view);
    }

    public void bindView(T item, int position, @NonNull View view) {
    }

    public void onBind(boolean reuse, T item, int position, @NonNull View view) {
        bindData(reuse, item, position, view);
    }

    public void bindData(boolean reuse, T item, int position, @NonNull View view) {
        bindViewVisible(reuse, item, position, view);
    }

    public void bindViewVisible(boolean visible, T item, int position, @NonNull View view) {
    }

    public void onSelected() {
        onShow();
    }

    public void onShow() {
    }

    public void onUnselected() {
        onHide();
    }

    public void onHide() {
    }

    public void play() {
        resumePlay();
    }

    public void resumePlay() {
        onStart();
    }

    public void onStart() {
    }

    public void pause() {
        pausePlay();
    }

    public void pausePlay() {
        onStop();
    }

    public void onStop() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onRelease() {
        onRecycle();
    }

    public void onRecycle() {
        release();
    }

    public void release() {
    }

    public void pauseSilently() {
    }

    public void onRefresh() {
    }

    public void openDrawPlay() {
    }

    public void onFollowTipChanged(boolean show) {
    }

    public void onCommentCountChanged(long groupId, int count) {
    }

    public boolean hasQuizOrSurvey() {
        return false;
    }
}
