package com.bytedance.sdk.dp.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import unnamed.ActivityCallbacks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows whether the app is in the foreground (some activity of it started) and tells its listeners when it
 * comes back (onResume) or goes to the background (onPause).
 */
public class AppStateManager implements ActivityCallbacks {

    public interface StateListener {
        void onResume();

        void onPause();
    }

    private static volatile AppStateManager instance;
    private final List<StateListener> listeners = new CopyOnWriteArrayList<>();
    private int started;

    private AppStateManager() {
    }

    public static AppStateManager getInstance() {
        if (instance == null) {
            synchronized (AppStateManager.class) {
                if (instance == null) {
                    AppStateManager manager = new AppStateManager();
                    Context context = InnerManager.getContext();
                    if (context != null && context.getApplicationContext() instanceof Application) {
                        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(manager);
                    }
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public void register(StateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(StateListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (StateListener listener : listeners) {
                listener.onResume();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            for (StateListener listener : listeners) {
                listener.onPause();
            }
        }
    }
}
