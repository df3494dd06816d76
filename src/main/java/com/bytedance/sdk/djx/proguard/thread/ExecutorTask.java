package com.bytedance.sdk.djx.proguard.thread;

import com.bytedance.sdk.dp.proguard.threading.PriorityTask;

/** A task for the SDK's worker threads. */
public abstract class ExecutorTask extends PriorityTask {
}
