/*
 * Timed startup task that starts an asynchronous device-id load. execute only starts the load. The
 * task completes later, when DeviceIdCallback calls finish, and the timing report is sent then.
 */
package com.bytedance.sdk.dp.proguard.impl;

import com.bytedance.sdk.dp.proguard.common.BaseTask;
import com.bytedance.sdk.dp.utils.DeviceIdLoader;

public class DeviceIdTask extends TimedTask {
    public final TaskGroup outer;

    public DeviceIdTask(TaskGroup outer, String taskName, BaseTask... dependencies) {
        super(taskName, dependencies);
        this.outer = outer;
    }

    @Override
    public Boolean execute() {
        // This task is the callback's owner, so the callback can complete it once the load
        // returns.
        DeviceIdLoader.getInstance().load(new DeviceIdCallback(this));
        return null;
    }

    // Lets the callback complete the task from outside the task hierarchy
    public static void finish(DeviceIdTask task, boolean success, boolean reallyAvailable) {
        task.complete(success, reallyAvailable);
    }
}
