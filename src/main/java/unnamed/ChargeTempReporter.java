/*
 * Reports one battery-temperature event each time monitoring starts. It reports only when the
 * configuration enables it, the app is in the foreground, the device is neither charging nor full,
 * and the reading falls in a fixed range. applyConfig must run before onStart, because it sets the
 * flag that onStart checks first. The event carries the temperature, values from SettingsHub and
 * the name of the top activity.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import com.bytedance.apm.core.ActivityLifeObserver;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChargeTempReporter extends BaseBatteryMonitor {

    /**
     * Both bounds are inclusive: a reading of 0.5 is dropped, while 10000.0 is kept.
     */
    private static int minTemperature = 1;
    private static int maxTemperature = 10000;
    private boolean supported;

    public ChargeTempReporter() {
        this.typeName = StringDecoder.decode("");
        SettingsHub.instance.get().refresh();
    }

    @Override
    public final void applyConfig(JSONObject settings) {
        super.applyConfig(settings);
        // Requires API 21 or later and a config value of exactly 1. An absent key reads as 0,
        // which turns reporting off.
        this.supported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            && settings.optInt(StringDecoder.decode(""), 0) == 1;
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (!supported || background) {
            return;
        }
        // Passing a null receiver only returns the current sticky broadcast, so there is nothing
        // to unregister afterwards.
        Intent battery = FeatureFlags.getContext().registerReceiver(null,
            new IntentFilter(StringDecoder.decode("")));
        // Only report when the battery state is known and it is neither charging nor full
        int status;
        // status is assigned only when battery is non-null. A missing extra yields -1, which
        // matches neither constant, so reporting goes on.
        boolean chargingOrUnknown = battery == null
            || (status = battery.getIntExtra(StringDecoder.decode(""), -1)) == BatteryManager.BATTERY_STATUS_CHARGING
            || status == BatteryManager.BATTERY_STATUS_FULL;
        if (chargingOrUnknown) {
            return;
        }
        float temp = BatteryTempReader.read(FeatureFlags.getContext());
        if (temp < minTemperature || temp > maxTemperature) {
            return;
        }
        // A JSONException ends the call quietly, and neither the dispatch nor the log line
        // happens.
        try {
            JSONObject metrics = new JSONObject();
            metrics.put(StringDecoder.decode(""), (double) temp);
            metrics.put(StringDecoder.decode(""), (double) SettingsHub.instance.get().intervalMs);
            metrics.put(StringDecoder.decode(""), DeviceUtils.getDeviceInfo());
            metrics.put(StringDecoder.decode(""), (double) SettingsHub.instance.get().levelThreshold);
            JSONObject extra = new JSONObject();
            extra.put(StringDecoder.decode(""), !background);
            extra.put(StringDecoder.decode(""), ActivityLifeObserver.getInstance().getTopActivityClassName());
            EventDispatcher2.dispatch(new EventRecord(StringDecoder.decode(""), "", metrics, extra, null));
            Logger7.info(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (JSONException ignored) {
        }
    }
}
