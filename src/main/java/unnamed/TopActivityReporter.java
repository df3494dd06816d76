/*
 * Reports the current foreground activity as an event whenever the battery monitor collects.
 * collect runs the superclass step first. When enabled, and either in the foreground or allowed to
 * report in background, it reads the top activity name on the calling thread and hands JSON
 * building and dispatch to a thread pool task. That task reads settings from SettingsHub when it
 * runs.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.apm.core.ActivityLifeObserver;

import org.json.JSONObject;

public final class TopActivityReporter extends BaseBatteryMonitor {
    public TopActivityReporter() {
        // Initializes the shared settings before any collect call reads them.
        SettingsHub.instance.get().init();
    }

    public static void reportEvent(EventRecord event) {
        EventDispatcher2.dispatch(event);
    }

    public static boolean isBackground(TopActivityReporter reporter) {
        return reporter.background;
    }

    @Override
    public final void collect() {
        super.collect();

        if (enabled) {
            if (!background || reportInBackground) {
                String activityClassName = ActivityLifeObserver.getInstance().getTopActivityClassName();

                // TextUtils.isEmpty is true for both null and an empty name, so either case falls
                // back to the decoded default.
                if (TextUtils.isEmpty(activityClassName)) {
                    activityClassName = StringDecoder.decode("");
                }

                final String finalActivityClassName = activityClassName;

                ThreadPool.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject common = new JSONObject();
                            common.put(StringDecoder.decode(""), (double) SettingsHub.instance.get().sessionSeconds);
                            common.put(StringDecoder.decode(""), DeviceUtils.getDeviceInfo());
                            common.put(StringDecoder.decode(""), (double) SettingsHub.instance.get().launchCount);
                            
                            JSONObject filters = new JSONObject();
                            filters.put(StringDecoder.decode(""), finalActivityClassName);
                            // The background flag is read when the task runs, not when collect
                            // checked it, so the two can differ.
                            filters.put(StringDecoder.decode(""), !isBackground(TopActivityReporter.this));

                            reportEvent(new EventRecord(StringDecoder.decode(""), "", common, filters, null));

                            Logger7.info(StringDecoder.decode(""), StringDecoder.decode(""));
                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        }
    }
}
