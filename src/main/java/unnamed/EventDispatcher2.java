package unnamed;

import android.app.Activity;
import android.app.Application;

import com.bytedance.services.slardar.config.IConfigManager;

import org.json.JSONObject;

/**
 * Base of the periodic monitors: each reads its own section (under its type name) of the remote settings, hears
 * the activities' resumes and pauses, and once started collects at its interval on the monitor worker.
 */
public abstract class EventDispatcher2 implements ConfigListener {
    public String typeName = "";
    private volatile boolean started;
    private volatile boolean finished;

    private final Runnable collectTask = new Runnable() {
        @Override
        public void run() {
            if (isEnabled()) {
                collect();
            }
            if (isPeriodic() && !finished) {
                ThreadPool.getInstance().schedule(this, getIntervalMillis());
            }
        }
    };

    /** Registers the monitor for the settings and the activities of the app. */
    public void init(Application app) {
        IConfigManager manager = ServiceRegistry.get(IConfigManager.class);
        if (manager != null) {
            manager.registerConfigListener(this);
        }
        app.registerActivityLifecycleCallbacks(new ActivityCallbacks() {
            public void onActivityResumed(Activity activity) {
                EventDispatcher2.this.onActivityResumed(activity);
            }

            public void onActivityPaused(Activity activity) {
                EventDispatcher2.this.onActivityPaused(activity);
            }
        });
    }

    @Override
    public void onSettingsUpdated(JSONObject settings, boolean fromCache) {
        JSONObject section = settings == null ? null : settings.optJSONObject(typeName);
        if (section != null) {
            applyConfig(section);
        }
    }

    @Override
    public void onStart() {
        if (started) {
            return;
        }
        started = true;
        ThreadPool.getInstance().schedule(collectTask, getIntervalMillis());
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void applyConfig(JSONObject config) {
    }

    public abstract long getIntervalMillis();

    public void collect() {
    }

    /** Whether it collects again at each interval, or once. */
    public boolean isPeriodic() {
        return true;
    }

    /** Ends the collecting at each interval. */
    public void onCollectFinished() {
        finished = true;
    }

    public boolean isEnabled() {
        return true;
    }

    public static void dispatch(EventRecord record) {
        EventDispatcher.getInstance().dispatch(record);
    }
}
