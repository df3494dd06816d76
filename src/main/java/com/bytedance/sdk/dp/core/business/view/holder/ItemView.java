package com.bytedance.sdk.dp.core.business.view.holder;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * One page of a paged feed: its layout, its binding to an item, and the page's life (shown, hidden,
 * started, stopped, released) as the feed's adapter drives it.
 */
public abstract class ItemView<T> {
    private View itemView;

    /** The page's root view, set by the adapter once the layout is inflated. */
    public void setItemView(View itemView) {
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }

    public View findView(int id) {
        return itemView == null ? null : itemView.findViewById(id);
    }

    /** The page's layout resource id. */
    public abstract Object getLayoutId();

    /** Binds the page's views once, after its layout is inflated. */
    public abstract void bindView(T item, int position, @NonNull View view);

    /** Binds (again) the item shown on the page. */
    public void bindViewVisible(boolean isVisibleToUser, T item, int position, @NonNull View view) {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void release() {
    }
}
