/*
 * Timed task that asks ConfigManager for a token and completes when SwitchStateCallback fires. The
 * task's success matches the flag the callback receives. Its timing event adds a 1 or 0 field for
 * whether ConfigManager is fetching.
 */
package com.bytedance.sdk.dp.proguard.impl;

import com.bytedance.sdk.dp.proguard.event2.EventBuilder;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.common.BaseTask;

import unnamed.StringDecoder;

public class SwitchStateTask extends TimedTask {

    public final TaskGroup outer;

    public SwitchStateTask(TaskGroup outer, String taskName, BaseTask... dependencies) {
        super(taskName, dependencies);
        this.outer = outer;
    }

    @Override
    public Boolean execute() {
        ConfigManager.getInstance().acquireToken(new SwitchStateCallback(this));
        return null;
    }

    @Override
    public EventBuilder buildReportEvent() {
        EventBuilder event = super.buildReportEvent();
        // Read when the event is built, not when the task started.
        event.putInt(StringDecoder.huren(""), ConfigManager.getInstance().isFetching() ? 1 : 0);
        return event;
    }

    // Lets the callback complete the task from outside the task hierarchy
    public static void finish(SwitchStateTask task, boolean success, boolean reallyAvailable) {
        task.complete(success, reallyAvailable);
    }
}
