package com.bytedance.sdk.dp.proguard.common;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.proguard.threading.PriorityTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class DependentTask {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Boolean result = null;
    public boolean async = false;
    private boolean cancelled = false;
    private ThreadPoolExecutor executor = null;
    private List<DependentTask> dependencies = new ArrayList<>();
    private List<DependentTask> dependents = new ArrayList<>();
    private List<DependentTask> pendingDependencies = new ArrayList<>();

    public DependentTask(DependentTask... deps) {
        this(false, null, deps);
    }

    public DependentTask(boolean async, ThreadPoolExecutor threadPoolExecutor, DependentTask... deps) {
        this.async = async;
        this.executor = threadPoolExecutor;
        for (DependentTask dep : deps) {
            this.dependencies.add(dep);
            this.pendingDependencies.add(dep);
            dep.dependents.add(this);
        }
    }

    public void prepare() {
    }

    public void onDependencyReady(DependentTask dep) {
    }

    public void setResult(boolean result, boolean onMainThread) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                DependentTask.this.result = result;
                onResultSet();
                notifyDependents();
            }
        };
        if (onMainThread) {
            mainHandler.post(task);
        } else {
            task.run();
        }
    }

    public void onResultSet() {
    }

    private void notifyDependents() {
        if (cancelled) {
            return;
        }
        for (DependentTask dependent : dependents) {
            dependent.onDependencyDone(this);
        }
    }

    private void onDependencyDone(DependentTask dep) {
        onDependencyReady(dep);
        Boolean depResult = dep.result;
        if (Boolean.TRUE.equals(depResult)) {
            boolean wasPending = pendingDependencies.remove(dep);
            if (wasPending && pendingDependencies.isEmpty()) {
                start();
            }
        } else if (Boolean.FALSE.equals(depResult)) {
            result = Boolean.valueOf(false);
            notifyDependents();
        }
    }

    public abstract Boolean compute();

    public void start() {
        if (cancelled) {
            return;
        }
        if (result != null) {
            return;
        }
        prepare();
        if (async) {
            executor.execute(new PriorityTask() {
                @Override
                public void run() {
                    Boolean computeResult = compute();
                    if (computeResult != null) {
                        setResult(computeResult.booleanValue(), true);
                    }
                }
            });
        } else {
            Boolean computeResult = compute();
            if (computeResult != null) {
                setResult(computeResult.booleanValue(), false);
            }
        }
    }

    public void reset() {
        result = null;
        cancelled = false;
        pendingDependencies.clear();
        pendingDependencies.addAll(dependencies);
    }

    public void cancel() {
        cancelled = true;
    }

    public static class TrueTask extends DependentTask {
        public TrueTask() {
            super(new DependentTask[0]);
        }

        @Override
        public Boolean compute() {
            return Boolean.valueOf(true);
        }
    }
}
