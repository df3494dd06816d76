package com.bytedance.sdk.dp.proguard.common;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * A start task: it runs once its dependencies succeeded (on the executor when one is given), and is ended by
 * the value that execute() returns or, for a task that waits for a callback, by complete().
 */
public abstract class BaseTask extends DependentTask {
    public final boolean serial;

    public BaseTask(boolean serial, ThreadPoolExecutor executor, BaseTask... dependencies) {
        super(executor != null, executor, dependencies);
        this.serial = serial;
    }

    /** The task's work: its result, or null when complete() will give it later. */
    public abstract Boolean execute();

    public void onStart() {
    }

    public void onEnd() {
    }

    @Override
    public Boolean compute() {
        onStart();
        Boolean result = execute();
        if (result != null) {
            onEnd();
        }
        return result;
    }

    /** Ends the task with its result, posted to the main thread when onMainThread. */
    public void complete(boolean success, boolean onMainThread) {
        onEnd();
        setResult(success, onMainThread);
    }
}
