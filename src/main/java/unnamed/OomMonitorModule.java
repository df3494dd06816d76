package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.apm.insight.Npth;
import com.bytedance.memory.config.DumpConfig;
import com.bytedance.memory.trigger.AClosure2;
import com.bytedance.memory.trigger.DumpTrigger;
import com.bytedance.services.apm.api.IActivityLifeManager;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public final class OomMonitorModule extends BaseModule {

    private boolean enabled;

    private volatile boolean initialized;
    private volatile boolean failed;

    private boolean configEnabled;

    private volatile boolean scheduled;

    private DumpConfig dumpConfig;
    private OomMonitor pendingMonitor;

    private JSONObject sectionConfig;
    private Context context;

    public OomMonitorModule(@NonNull DumpConfig dumpConfig) {
        this.dumpConfig = dumpConfig;
        this.pendingMonitor = null;
    }

    @Override
    public void onContextReady(Context context) {
        super.onContextReady(context);
        this.context = context;
        initModule();
        DumpTrigger.getInstance().context = context;
        DumpTrigger.getInstance().name = dumpConfig != null ? dumpConfig.path : "";
        try {
            DumpEnvironment.check();

        } catch (Exception e) {
            failed = true;
        }
    }

    @Override
    public boolean isDisabled() {
        return false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);

        if (!isActive()) {
            // Non-active.
            return;
        }
        if (dumpConfig.mode == 2) {
            SessionState vv = SessionState.getInstance();
            Logger4.log(StringDecoder.decode(""));
            vv.paused = true;
            if (vv.checkFuture != null && !vv.checkFuture.isCancelled()) {
                vv.checkFuture.cancel(false);
            }
        }
    }

    private boolean isActive() {
        return initialized && isEnabled();
    }

    private boolean isEnabled() {
        return enabled || configEnabled;
    }

    @Override
    public void onConfigUpdate(JSONObject newConfig, boolean isForeground) {
        super.onConfigUpdate(newConfig, isForeground);

        if (failed) {
            // init failed.
            return;
        }
        Logger4.log(StringDecoder.decode(""));
        configEnabled = dumpConfig.enabled;

        JSONObject config = newConfig.optJSONObject(StringDecoder.decode(""));
        if (config != null) {
            sectionConfig = config.optJSONObject(StringDecoder.decode(""));
            if (sectionConfig != null) {
                int enable = sectionConfig.optInt(StringDecoder.decode(""), 0);
                this.enabled = (enable == 1);
            }
        }

        if (isEnabled()) {
            if (!initialized) {
                MonitorState.enabled = dumpConfig.enabled;
                IActivityLifeManager activityLifeManager = ServiceRegistry.get(IActivityLifeManager.class);
                if (activityLifeManager != null) {
                    activityLifeManager.register(this);
                }

                if (sectionConfig != null) {
                    int minDumpSpaceFraction = sectionConfig.optInt(StringDecoder.decode(""), 100);
                    if (minDumpSpaceFraction < 100 && minDumpSpaceFraction >= 50) {
                        Logger4.log(StringDecoder.decode(""));
                        dumpConfig.mode = 2;
                    } else {
                        Logger4.log(StringDecoder.decode(""));
                        dumpConfig.mode = 1;
                    }
                    dumpConfig.memoryPercent = minDumpSpaceFraction;
                }

                DumpTrigger trigger = DumpTrigger.getInstance();
                if (!trigger.started) {
                    Checks.checkNotNull(context, Context.class.getSimpleName() + StringDecoder.decode(""));
                    Checks.checkNotNull(dumpConfig, DumpConfig.class.getSimpleName() + StringDecoder.decode(""));
                    trigger.context = context;
                    trigger.config = dumpConfig;
                    MonitorState.enabled = dumpConfig.enabled;
                    if (dumpConfig.silent) {
                        context.getApplicationContext()
                                .registerReceiver(new AClosure2(trigger),
                                        new IntentFilter(StringDecoder.decode("")));
                    }
                    try {
                        Npth.registerOOMCallback(new OomCallback());
                    } catch (Throwable e) {
                        e.printStackTrace();
                        if (FeatureFlags.isDebug()) {
                            DebugLogger.log(StringDecoder.decode(""),
                                    new StringBuilder(StringDecoder.decode(""))
                                            .append(e.getMessage()).toString());
                        }
                    }
                    trigger.started = true;
                }
                Logger4.log(StringDecoder.decode(""));
                initialized = true;
            }
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    DumpTrigger.getInstance().start();
                }
            }, DumpTrigger.getInstance().isAvailable() ? 0L : 20000L);
        }

        if (!scheduled) {
            scheduled = true;
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    ConfigFetcher fetcher = ConfigFetcher.getInstance();
                    TaskExecutors.background.execute(new ConfigFetcher.FetchTask(fetcher));
                }
            }, 10000L);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        if (isActive()) {
            if (dumpConfig.mode == 2) {
                Logger4.log(StringDecoder.decode(""));
                DumpTrigger.getInstance().start();
            }
        }
    }

    @Override
    public void onUploadConfig(UploadConfig uploadConfig) {
        if (!TextUtils.isEmpty(FeatureFlags.getChannel())) {
            List<String> localAddress = new ArrayList<>();
            localAddress.add(UrlConstants.urlPrefix + FeatureFlags.getChannel() + StringDecoder.decode(""));
            EventReporter2.primaryUrls = localAddress;
            List<String> logPath = new ArrayList<>();
            logPath.add(UrlConstants.urlPrefix + FeatureFlags.getChannel() + StringDecoder.decode(""));
            EventReporter2.uploadUrls = logPath;
        } else if (uploadConfig != null) {
            List<String> urls = uploadConfig.urls;
            if (urls != null && urls.size() > 0) {
                List<String> memoryUrl = filterUrls(urls, StringDecoder.decode(""));
                if (memoryUrl != null && memoryUrl.size() > 0) {
                    EventReporter2.primaryUrls = memoryUrl;
                }
                List<String> logUrl = filterUrls(urls, StringDecoder.decode(""));
                if (logUrl != null && logUrl.size() > 0) {
                    EventReporter2.uploadUrls = logUrl;
                }

            }
        }
    }

    private static List<String> filterUrls(List<String> serverUrls, String path) {
        try {
            if (!CollectionUtils.isEmpty(serverUrls)) {
                List<String> newUrls = new ArrayList<>(2);
                String host = null;
                int count = serverUrls.size();
                for (int i = 0; i < count; i++) {
                    String uri = serverUrls.get(i);
                    URL mUrl;
                    try {
                        mUrl = new URL(uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }
                    host = mUrl.getHost();

                    if (!TextUtils.isEmpty(host) && host.indexOf('.') > 0) {
                        newUrls.add(UrlConstants.urlPrefix + host + path);
                    }

                }
                return newUrls;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Collections.emptyList();
    }

}
