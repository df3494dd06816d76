package unnamed;

import com.bytedance.applog.InitConfig;

/**
 * Stand-in for the AppLog SDK's instance (stubs/, see README): its name and id, its start settings,
 * its log, its HTTP client and URL signer (which signs nothing).
 */
public class AppLogImpl {

    /** Signs request URLs; the stand-in leaves them as they are. */
    public static final class Signer {
        public String sign(String url) {
            return url;
        }
    }

    /** The network helpers of the instance. */
    public static final class NetworkHelper {
        public final Signer signer = new Signer();
    }

    public final String appName;
    public final String appLogId;
    public final Logger2 logger;
    public final NetClient netClient = new NetClient();
    public final NetworkHelper networkHelper = new NetworkHelper();
    private final InitConfig initConfig;
    private boolean enabled;

    public AppLogImpl(String appName, InitConfig initConfig) {
        this.appName = appName;
        this.appLogId = initConfig == null ? null : initConfig.getAid();
        this.initConfig = initConfig;
        this.logger = new Logger2(appName);
    }

    public InitConfig getInitConfig() {
        return initConfig;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
