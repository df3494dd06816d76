package com.bytedance.sdk.dp.proguard.feed;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.proguard.holder.BindingViewHolder;
import com.bytedance.sdk.dp.proguard.item.VideoItem;

import unnamed.StringDecoder;

/**
 * A row of a channel's news list: its item, the widget's settings and channel, and how it binds its view.
 */
public abstract class BaseItemHolder<T> {
    protected T item;
    protected DPWidgetNewsParams params;
    protected String channel;
    protected ActionListener actionListener;
    /** Whether a row that still shows the same item is bound again. */
    protected boolean rebindWhenSame;

    public BaseItemHolder(T item) {
        this.item = item;
    }

    public abstract int getLayoutId();

    public abstract void bindView(BindingViewHolder holder);

    /** The row was clicked. */
    public void bindViewAt(BindingViewHolder holder, int position) {
    }

    public void applySideMargin(View itemView) {
    }

    public void setup(DPWidgetNewsParams params, String channel, ActionListener listener) {
        this.params = params;
        this.channel = channel;
        this.actionListener = listener;
    }

    public T getItem() {
        return item;
    }

    public void updateCommentCount(int commentCount) {
        if (item instanceof VideoItem) {
            ((VideoItem) item).setPriority(commentCount);
        }
    }

    /** Reports the click of an item of the widget's scene. */
    public void reportShow(DPWidgetNewsParams params, VideoItem item) {
        reportShow(params == null ? null : params.mScene, params, item);
    }

    /** Reports the click of an item of a channel. */
    public void reportShow(String channel, DPWidgetNewsParams params, VideoItem item) {
        new NewsCallback(channel, null).reportClick(item.getPlayPosition(), StringDecoder.huren(""));
    }

    /** A control of a row (its dislike button) was clicked. */
    public interface ActionListener {
        void onActionClick(View view, Object item);
    }
}
