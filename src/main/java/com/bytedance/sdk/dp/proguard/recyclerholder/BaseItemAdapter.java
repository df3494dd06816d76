package com.bytedance.sdk.dp.proguard.recyclerholder;

/** One item type of a list adapter: its layout, which items it takes, and how it binds one. */
public abstract class BaseItemAdapter {
    /** A layout id (Integer) or a ready View. */
    public abstract Object getLayoutId();

    public abstract boolean isForItem(Object item, int position);

    public abstract void onBindItem(ItemViewHolder holder, Object data, int position);
}
