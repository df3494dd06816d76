package unnamed;

import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings of the ad sources by id. The app carries no ad network SDK (see {@link AdSourceRegistry}),
 * so none are known; a reload after a new configuration starts over.
 */
public final class AdSourceManager {

    private static final AdSourceManager INSTANCE = new AdSourceManager();

    private final Map<String, AdSourceIDConfig> configs = new HashMap<>();

    private AdSourceManager() {
    }

    public static AdSourceManager getInstance() {
        return INSTANCE;
    }

    public static void init() {
        reload();
    }

    public static void reload() {
        synchronized (INSTANCE) {
            INSTANCE.configs.clear();
        }
    }

    public synchronized AdSourceIDConfig getConfig(String sourceId) {
        return configs.get(sourceId);
    }
}
