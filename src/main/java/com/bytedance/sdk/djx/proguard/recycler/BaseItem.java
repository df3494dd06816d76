package com.bytedance.sdk.djx.proguard.recycler;

import android.view.View;

/** One cell of a list: its data, its layout, and how it binds its views. */
public abstract class BaseItem<T> {
    protected final T data;

    public BaseItem(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public abstract int getLayoutId();

    public void initView(View itemView) {
    }

    public abstract void bindViewHolder(BaseViewHolder holder);
}
