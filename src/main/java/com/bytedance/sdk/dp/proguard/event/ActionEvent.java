package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.bus.Event;
import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.item.BannerItem;

/**
 * Posted on EventBus when a like (or its cancel) for an item ends, with the item's state.
 */
public class ActionEvent extends Event {
    private boolean success;
    private boolean cancel;
    private String id;
    private BannerItem item;

    public ActionEvent setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public ActionEvent setCancel(boolean cancel) {
        this.cancel = cancel;
        return this;
    }

    public ActionEvent setId(String id) {
        this.id = id;
        return this;
    }

    public ActionEvent setItem(BannerItem item) {
        this.item = item;
        return this;
    }

    public void send() {
        EventBus.getInstance().post(this);
    }
}
