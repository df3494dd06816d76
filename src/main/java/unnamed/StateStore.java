package unnamed;

import android.text.TextUtils;

import com.bytedance.services.apm.api.IApmAgent;
import com.bytedance.services.slardar.config.IConfigManager;

import org.json.JSONObject;

public final class StateStore {

    public static void reportNumericEvent(String eventName, long value) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        try {
            IApmAgent agent = ServiceRegistry.getService(IApmAgent.class);
            if (agent != null) {
                JSONObject metrics = new JSONObject();
                metrics.put(eventName, value);
                agent.monitorEvent(StringDecoder.decode(""), null, metrics, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportEvent(String eventName) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        try {
            IApmAgent agent = ServiceRegistry.getService(IApmAgent.class);
            if (agent != null) {
                JSONObject extras = new JSONObject();
                extras.put(eventName, 1);
                agent.monitorEvent(StringDecoder.decode(""), extras, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportBuiltEvent(String eventName) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        try {
            IApmAgent agent = ServiceRegistry.getService(IApmAgent.class);
            if (agent != null) {
                JSONObject extras = new JSONObject();
                extras.put(eventName, 1);
                EventFactory.Builder builder = EventFactory.builder();
                builder.eventName = StringDecoder.decode("");
                builder.payload = extras;
                builder.immediate = true;
                agent.monitorEvent(builder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isFeatureEnabled(String featureKey) {
        return isConfigEnabled(StringDecoder.decode(""), StringDecoder.decode(""), featureKey);
    }

    public static boolean isConfigEnabled(String configName, String sectionKey, String optionKey) {
        if (TextUtils.isEmpty(configName) || TextUtils.isEmpty(sectionKey) || TextUtils.isEmpty(optionKey)) {
            return false;
        }
        try {
            IConfigManager cm = ServiceRegistry.getService(IConfigManager.class);
            if (cm == null) return false;
            JSONObject cfg = cm.getConfigSection(configName);
            if (cfg == null) return false;
            JSONObject section = cfg.optJSONObject(sectionKey);
            return section != null && section.optInt(optionKey, 0) == 1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
