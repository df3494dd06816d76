package com.bytedance.sdk.djx.proguard.drama;

import android.view.View;

import androidx.annotation.NonNull;

/** One page of a pager: its view is tagged with the holder, which knows its position and data. */
public abstract class ItemHolder<T> {
    private int position = -1;
    private View itemView;

    /** A layout id or a View. */
    public abstract Object getLayoutId();

    public abstract Object getData();

    public abstract void bindItem(Object data, int position, @NonNull View view);

    public abstract void bindItemWithReset(boolean reset, Object data, int position, @NonNull View view);

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public View getItemView() {
        return itemView;
    }

    public void setItemView(View itemView) {
        this.itemView = itemView;
        itemView.setTag(this);
    }
}
