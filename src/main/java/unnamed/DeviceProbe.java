package unnamed;

import com.bytedance.apm.core.ActivityLifeObserver;

import org.json.JSONObject;

/** The base data of a monitor's record: the custom parameters every record carries. */
public final class DeviceProbe {
    private static final DeviceProbe INSTANCE = new DeviceProbe();

    public static DeviceProbe getInstance() {
        return INSTANCE;
    }

    /** The scene the app is in: the class of its top activity, "" when none is shown. */
    public static String getSceneName() {
        String name = ActivityLifeObserver.getInstance().getTopActivityClassName();
        return name == null ? "" : name;
    }

    public JSONObject getBaseData(String type) {
        return AppContext.getInstance().getCommonJson();
    }
}
