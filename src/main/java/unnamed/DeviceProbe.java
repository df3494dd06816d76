package unnamed;

import org.json.JSONObject;

/** The base data of a monitor's record: the custom parameters every record carries. */
public final class DeviceProbe {
    private static final DeviceProbe INSTANCE = new DeviceProbe();

    public static DeviceProbe getInstance() {
        return INSTANCE;
    }

    public JSONObject getBaseData(String type) {
        return AppContext.getInstance().getCommonJson();
    }
}
