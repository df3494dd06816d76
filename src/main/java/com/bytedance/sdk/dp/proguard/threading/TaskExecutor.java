package com.bytedance.sdk.dp.proguard.threading;

import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs the SDK's background tasks by priority on its primary pool.
 */
public class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private final ThreadPoolExecutor executor = ThreadPools.newPrimaryExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(PriorityTask task) {
        executor.execute(task);
    }

    public Future<?> submit(PriorityTask task) {
        return executor.submit(task);
    }
}
