package com.bytedance.sdk.djx.proguard.event;

import com.bytedance.sdk.djx.proguard.bus.EventBus;

/** A page's loading view showed: the screens hear it on the bus. */
public class ExposureTracker extends Event {
    public void send() {
        report();
    }

    public void report() {
        EventBus.getInstance().post(this);
    }
}
