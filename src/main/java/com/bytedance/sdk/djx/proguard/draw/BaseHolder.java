package com.bytedance.sdk.djx.proguard.draw;

import android.view.View;

import androidx.annotation.NonNull;

/** One page of the feed: its view is tagged with the holder, which binds the item and hears the page's life. */
public abstract class BaseHolder<T> {
    private int bindPosition = -1;

    /** A layout id or a View. */
    public abstract Object getLayoutId();

    public abstract void bind(T item, int position, @NonNull View itemView);

    public abstract void rebind(boolean update, T item, int position, @NonNull View itemView);

    public int getBindPosition() {
        return bindPosition;
    }

    public void setBindPosition(int position) {
        this.bindPosition = position;
    }

    /** The page became the current one. */
    public void onAttach() {
    }

    /** The page went off screen. */
    public void onDestroy() {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    /** The page's view is dropped. */
    public void onRecycle() {
    }

    public void onIdle() {
    }

    /** The screen came on: the page plays again. */
    public void onScreenOn() {
    }

    /** The screen went off: the page pauses what plays. */
    public void onScreenOff() {
    }

    public void onFocusLost() {
    }
}
