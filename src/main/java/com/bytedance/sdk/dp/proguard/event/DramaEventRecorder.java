package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.bus.Event;
import com.bytedance.sdk.dp.proguard.bus.EventBus;

/**
 * Posted on EventBus when a drama page shows its loading view, its video not having started in time.
 */
public class DramaEventRecorder extends Event {

    public void send() {
        EventBus.getInstance().post(this);
    }
}
