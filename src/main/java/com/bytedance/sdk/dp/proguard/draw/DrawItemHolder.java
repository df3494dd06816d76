package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.core.business.view.holder.ItemView;

/**
 * A page of the draw feed that plays a video. Its pages name ItemView's steps in other forms (getLayout,
 * onViewCreated or initViews, onBind or bindData, onSelected, play or resumePlay, pause or pausePlay,
 * onRelease or onRecycle): each ItemView step hands on to them.
 */
public abstract class DrawItemHolder<T> extends ItemView<T> {
    @Override
    public Object getLayoutId() {
        return getLayout();
    }

    public abstract Object getLayout();

    @Override
    public void bindView(T item, int position, @NonNull View view) {
        onViewCreated(item, position, view);
    }

    public void onViewCreated(T item, int position, @NonNull View view) {
        initViews(item, position, view);
    }

    public void initViews(T item, int position, @NonNull View view) {
    }

    @Override
    public void bindViewVisible(boolean reuse, T item, int position, @NonNull View view) {
        onBind(reuse, item, position, view);
    }

    public void onBind(boolean reuse, T item, int position, @NonNull View view) {
        bindData(reuse, item, position, view);
    }

    public void bindData(boolean reuse, T item, int position, @NonNull View view) {
    }

    @Override
    public void onShow() {
        onSelected();
    }

    public void onSelected() {
    }

    @Override
    public void onHide() {
        onUnselected();
    }

    public void onUnselected() {
    }

    @Override
    public void onStart() {
        play();
    }

    public void play() {
        resumePlay();
    }

    public void resumePlay() {
    }

    @Override
    public void onStop() {
        pause();
    }

    public void pause() {
        pausePlay();
    }

    public void pausePlay() {
    }

    @Override
    public void release() {
        onRelease();
    }

    public void onRelease() {
        onRecycle();
    }

    public void onRecycle() {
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
