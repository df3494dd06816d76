package unnamed;

import com.bytedance.apm.common.utility.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The network a report was made on. */
public final class NetworkInfo2 {
    private final NetworkUtils.NetworkType type;

    public NetworkInfo2(NetworkUtils.NetworkType type) {
        this.type = type;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), type.getValue());
        } catch (JSONException ignored) {
        }
        return json;
    }
}
