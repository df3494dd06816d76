package com.bytedance.services.apm.api;

import android.app.Application;

/** Stand-in for the APM SDK's activity-lifecycle service (stubs/, see README): registers a listener for the app's activities. */
public interface IActivityLifeManager {
    void register(Application.ActivityLifecycleCallbacks callbacks);
}
