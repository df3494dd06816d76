package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.adcache.AdItem;
import com.bytedance.sdk.dp.proguard.bus.Event;
import com.bytedance.sdk.dp.proguard.bus.EventBus;

/**
 * An ad of the news tabs is ready to show in the widget of the given hash; the callback runs once it was shown.
 */
public class AdShowEvent extends Event {
    private int maxCount;
    private String source;
    private AdItem adItem;
    private Runnable callback;

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setAdItem(AdItem adItem) {
        this.adItem = adItem;
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getSource() {
        return source;
    }

    public AdItem getAdItem() {
        return adItem;
    }

    public Runnable getCallback() {
        return callback;
    }

    public void send() {
        EventBus.getInstance().post(this);
    }
}
