package com.bytedance.sdk.dp.proguard.threading;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A task whose result is awaited with a timeout. The caller runs it inside a PriorityTask and waits with
 * get(timeout); priority and timeoutSeconds name the values it does that with.
 */
public class TimedFutureTask<V> extends FutureTask<V> {
    public TimedFutureTask(Callable<V> callable, int priority, int timeoutSeconds) {
        super(callable);
    }
}
