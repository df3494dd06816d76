package com.bytedance.apm.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for the APM SDK's activity observer: once {@link #init} has registered it with the Application,
 * it knows the activity on top and whether the app is in the foreground.
 */
public final class ActivityLifeObserver implements Application.ActivityLifecycleCallbacks {
    private static final ActivityLifeObserver INSTANCE = new ActivityLifeObserver();
    private volatile String topActivity = "";
    private int started;

    public static ActivityLifeObserver getInstance() {
        return INSTANCE;
    }

    private Application application;

    public void init(Application application) {
        this.application = application;
        application.unregisterActivityLifecycleCallbacks(this);
        application.registerActivityLifecycleCallbacks(this);
    }

    /** Lets activity callbacks hear the Application's activities (listeners of other kinds are not held). */
    public void register(Object listener) {
        if (application != null && listener instanceof Application.ActivityLifecycleCallbacks) {
            application.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) listener);
        }
    }

    /** Drops a listener; the monitors here hear the activities through their own callbacks, so none is held. */
    public void unregister(Object listener) {
    }

    public boolean isForeground() {
        return started > 0;
    }

    public String getTopActivityClassName() {
        return topActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = activity.getClass().getName();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        started = Math.max(0, started - 1);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
