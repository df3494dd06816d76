package com.bytedance.sdk.djx.proguard.thread;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.proguard.threading.ThreadPools;

import java.util.concurrent.ThreadPoolExecutor;

/** Runs the SDK's work off the main thread, and delayed work on it. */
public class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private final ThreadPoolExecutor executor = ThreadPools.newPrimaryExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(ExecutorTask task) {
        executor.execute(task);
    }

    public void postDelayed(DelayedTask task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }
}
