package unnamed;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Base of the battery monitors: on or off and reporting in the background or not by their settings section,
 * collecting at the interval of {@link SettingsHub}, in the background while no activity is resumed.
 */
public abstract class BaseBatteryMonitor extends EventDispatcher2 {
    public volatile boolean enabled = true;
    public volatile boolean reportInBackground;
    public volatile boolean background;

    @Override
    public void applyConfig(JSONObject config) {
        enabled = config.optInt(StringDecoder.decode(""), 1) == 1;
        reportInBackground = config.optInt(StringDecoder.decode(""), 0) == 1;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        background = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        background = true;
    }

    @Override
    public long getIntervalMillis() {
        return SettingsHub.instance.get().intervalMs;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
