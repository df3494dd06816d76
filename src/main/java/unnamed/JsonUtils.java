package unnamed;

import java.util.Map;

import org.json.JSONObject;

/** JSON helpers of the config and report parts. */
public final class JsonUtils {
    public static String mapToString(Map<String, String> map) {
        return map == null ? "" : new JSONObject(map).toString();
    }
}
