package unnamed;

import com.bytedance.apm.core.ActivityLifeObserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/** The custom parameters that every monitoring record carries. */
public final class AppContext {
    private static final AppContext INSTANCE = new AppContext();
    public final Map<String, String> customParams = new ConcurrentHashMap<>();

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public String getSessionId() {
        return FeatureFlags.getSessionId();
    }

    /** A new object holding the custom parameters. */
    public JSONObject getCommonJson() {
        return new JSONObject(customParams);
    }

    /** The app's state that a hook's record keeps: 1 in the foreground, 0 in the background. */
    public int getState() {
        return ActivityLifeObserver.getInstance().isForeground() ? 1 : 0;
    }
}
