package unnamed;

import com.bytedance.services.slardar.config.IConfigManager;

import org.json.JSONObject;

/** The switches of the remote settings' report section: a record type, source or tag is on when it maps to 1. */
public final class AdCondition {
    private static boolean isOn(String key) {
        IConfigManager manager = ServiceRegistry.get(IConfigManager.class);
        JSONObject switches = manager instanceof RemoteConfigManager ? ((RemoteConfigManager) manager).reportConfig : null;
        return switches != null && key != null && switches.optInt(key) == 1;
    }

    public static boolean checkType(String type) {
        return isOn(type);
    }

    public static boolean checkSource(String source) {
        return isOn(source);
    }

    public static boolean checkTag(String tag) {
        return isOn(tag);
    }

    public static boolean checkPair(String type, String source) {
        return isOn(type) && isOn(source);
    }
}
