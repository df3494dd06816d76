package unnamed;

import com.bytedance.services.slardar.config.IConfigManager;

/** A value of the remote settings by its key (null when there is none). */
public final class ConfigValue {
    public static Object get(String key) {
        IConfigManager manager = ServiceRegistry.get(IConfigManager.class);
        if (manager instanceof RemoteConfigManager && ((RemoteConfigManager) manager).config != null) {
            return ((RemoteConfigManager) manager).config.opt(key);
        }
        return null;
    }
}
