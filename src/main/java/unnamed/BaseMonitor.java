package unnamed;

import android.app.Activity;
import android.app.Application;

import com.bytedance.services.slardar.config.IConfigManager;

import org.json.JSONObject;

/**
 * Base of a monitor that the remote settings drive: it reads its section (under its module name), starts its
 * work once the settings are ready, hears the app coming to the front and going to the back, and, once it has
 * registered with the worker, has {@link #onResume} called each time its interval has passed.
 */
public abstract class BaseMonitor implements ConfigListener, ThreadPool.Callback {
    public String moduleName = "";
    /** Whether the stored data is sent when the monitor starts. */
    public boolean reportOnStart = true;
    private boolean started;
    private long lastRun;

    /** Registers the monitor for the settings and the activities of the app. */
    public void init(Application app) {
        app.registerActivityLifecycleCallbacks(new ActivityCallbacks() {
            private int startedActivities;

            public void onActivityStarted(Activity activity) {
                if (startedActivities++ == 0) {
                    BaseMonitor.this.onActivityStarted(activity);
                }
            }

            public void onActivityStopped(Activity activity) {
                if (startedActivities > 0 && --startedActivities == 0) {
                    BaseMonitor.this.onActivityStopped(activity);
                    onStop();
                }
            }
        });
        IConfigManager manager = ServiceRegistry.get(IConfigManager.class);
        if (manager != null) {
            manager.registerConfigListener(this);
        }
    }

    @Override
    public void onSettingsUpdated(JSONObject settings, boolean fromCache) {
        JSONObject section = settings == null ? null : settings.optJSONObject(moduleName);
        if (section != null) {
            updateConfig(section);
        }
    }

    @Override
    public void onStart() {
        if (!started && isEnabled()) {
            started = true;
            hookServiceManager();
        }
    }

    @Override
    public void onTimer(long now) {
        if (lastRun == 0) {
            lastRun = now;
        } else if (getIntervalMillis() > 0 && now - lastRun >= getIntervalMillis()) {
            lastRun = now;
            onResume();
        }
    }

    public boolean isEnabled() {
        return true;
    }

    public abstract long getIntervalMillis();

    /** Applies the monitor's settings section. */
    public void updateConfig(JSONObject config) {
    }

    /** Starts the monitor's work, once the settings are ready. */
    public void hookServiceManager() {
    }

    /** Its interval has passed. */
    public void onResume() {
    }

    /** The app came to the front. */
    public void onActivityStarted(Activity activity) {
    }

    /** The app went to the back. */
    public void onActivityStopped(Activity activity) {
    }

    /** Called after the app went to the back. */
    public void onStop() {
    }
}
