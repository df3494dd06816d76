package com.bytedance.sdk.djx.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import unnamed.ActivityCallbacks;

import java.lang.ref.WeakReference;

/** Keeps the activity that was resumed last, once registered with the application. */
public class ActivityUtils {
    private static WeakReference<Activity> top = new WeakReference<>(null);
    private static Application registered;

    public static synchronized void register(Application application) {
        if (registered == application) {
            return;
        }
        registered = application;
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                top = new WeakReference<>(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                top = new WeakReference<>(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (top.get() == activity) {
                    top = new WeakReference<>(null);
                }
            }
        });
    }

    public static Activity getTopActivity() {
        return top.get();
    }
}
