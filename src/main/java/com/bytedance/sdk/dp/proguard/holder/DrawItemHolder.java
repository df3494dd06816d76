package com.bytedance.sdk.dp.proguard.holder;

import java.util.List;

/**
 * One row of a RecyclerView list (a mix list, a grid): the item it shows, its layout, and how it binds the
 * views of its BindingViewHolder.
 */
public abstract class DrawItemHolder<T> {
    protected T data;

    public DrawItemHolder(T data) {
        this.data = data;
    }

    public abstract int getLayoutId();

    public abstract void bindViews(BindingViewHolder holder);

    public void onBind(BindingViewHolder holder) {
        bindViews(holder);
    }

    /** A partial rebind: with payloads the row binds again in full. */
    public void onBind(BindingViewHolder holder, List<Object> payloads) {
        onBind(holder);
    }

    public void onUnbind(BindingViewHolder holder) {
    }
}
