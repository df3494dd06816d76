/*
 * Base for tasks that log when they start and end and send one timing event per run. onStart
 * records elapsedRealtime. onEnd logs, sends the report and only then resets startTime to -1, so
 * the reported cost uses the recorded start. Subclasses override buildReportEvent and extend the
 * parent's event.
 */
package com.bytedance.sdk.dp.proguard.impl;

import android.os.SystemClock;

import com.bytedance.sdk.dp.proguard.event2.EventBuilder;
import com.bytedance.sdk.dp.proguard.common.BaseTask;
import com.bytedance.sdk.dp.settings.DPGlobalSettings;
import com.bytedance.sdk.dp.utils.LG;

import java.util.concurrent.ThreadPoolExecutor;

import unnamed.StringDecoder;

public abstract class TimedTask extends BaseTask {

    private String taskName;
    /**
     * -1 means no start has been recorded for the current run.
     */
    private long startTime = -1;

    public TimedTask(String taskName, BaseTask... dependencies) {
        this(taskName, false, null, dependencies);
    }

    public TimedTask(String taskName, boolean serial, ThreadPoolExecutor executor,
                     BaseTask... dependencies) {
        super(serial, executor, dependencies);
        this.taskName = taskName;
    }

    @Override
    public void onStart() {
        super.onStart();
        // elapsedRealtime keeps counting during deep sleep and ignores wall-clock changes, so
        // durations stay consistent.
        startTime = SystemClock.elapsedRealtime();
        LG.d(StringDecoder.huren(""), taskName + StringDecoder.huren("") + this);
    }

    @Override
    public void onEnd() {
        super.onEnd();
        LG.d(StringDecoder.huren(""), taskName + StringDecoder.huren("") + this);
        report();
        // Reset after the report, so a report built without a new onStart shows a cost of -1.
        startTime = -1;
    }

    public void report() {
        EventBuilder event = buildReportEvent();
        event.send();
    }

    public EventBuilder buildReportEvent() {
        long costTime = -1;
        // Example: a start at 1000 ms and a report at 1350 ms give a cost of 350. With no recorded
        // start, the cost stays -1.
        if (startTime > 0) {
            costTime = SystemClock.elapsedRealtime() - startTime;
        }

        LG.d(StringDecoder.huren(""), taskName + StringDecoder.huren("") + costTime);
        // No scene is given, so resolveChannel picks the channel from the event name. The last
        // field is inverted: 0 when init has succeeded and 1 otherwise.
        return EventBuilder.create(StringDecoder.huren(""), StringDecoder.huren(""), null, null)
                .putString(StringDecoder.huren(""), taskName)
                .putLong(StringDecoder.huren(""), costTime)
                .putInt(StringDecoder.huren(""), serial ? 1 : 0)
                .putInt(StringDecoder.huren(""), DPGlobalSettings.getInstance().getHasInitSuccess() ? 0 : 1);
    }
}
