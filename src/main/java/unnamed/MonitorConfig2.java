package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.IBinder;

import com.bytedance.apm.core.ActivityLifeObserver;
import com.bytedance.services.slardar.config.IConfigManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class MonitorConfig2 extends BaseMonitor {
    public static long defaultMinutes = 10;
    public static double timeScale = 1;
    private boolean foreground;
    private long intervalMinutes;
    private long lastSwitchTime = -1;
    public final Map<String, EventHandler2> monitors = new ConcurrentHashMap();
    public boolean enabled;

    public static final class Holder {
        private static final MonitorConfig2 INSTANCE = new MonitorConfig2((byte) 0);

        public static MonitorConfig2 getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    private void recordSwitch() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.lastSwitchTime != -1) {
            EventUploader.Holder.getInstance().defaultTag = ActivityLifeObserver.getInstance().getTopActivityClassName();
            EventUploader.Holder.getInstance().dispatch(new MethodEvent(this.foreground, currentTimeMillis, StringDecoder.decode(""), currentTimeMillis - this.lastSwitchTime));
        }
        this.lastSwitchTime = currentTimeMillis;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);
        if (FeatureFlags.isBackgroundOrPaused()) {
            Logger7.debug(EncodedKeys.encodedKey02, StringDecoder.decode(""));
        }
        recordSwitch();
        for (EventHandler2 onForeground : this.monitors.values()) {
            onForeground.onForeground();
        }
        this.foreground = true;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        super.onActivityStopped(activity);
        if (FeatureFlags.isBackgroundOrPaused()) {
            Logger7.debug(EncodedKeys.encodedKey02, StringDecoder.decode(""));
        }
        recordSwitch();
        for (EventHandler2 onBackground : this.monitors.values()) {
            onBackground.onBackground();
        }
        this.foreground = false;
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventUploader.Holder.getInstance().startUpload();
    }

    @Override
    public final long getIntervalMillis() {
        return this.intervalMinutes * 60000;
    }

    public MonitorConfig2(byte b) {
        this();
    }

    private MonitorConfig2() {
        moduleName = StringDecoder.decode("");
    }

    @Override
    public final void updateConfig(JSONObject jSONObject) {
        boolean enabled;
        this.intervalMinutes = jSONObject.optLong(StringDecoder.decode(""), defaultMinutes);
        int optInt = jSONObject.optInt(StringDecoder.decode(""), 0);
        if (FeatureFlags.isBackgroundOrPaused()) {
            Logger7.info(EncodedKeys.encodedKey02, new StringBuilder(StringDecoder.decode("")).append(this.intervalMinutes).append(StringDecoder.decode("")).append(optInt).toString());
        }
        if (optInt <= 0 || this.intervalMinutes <= 0) {
            this.monitors.clear();
            ActivityLifeObserver.getInstance().unregister(this);
            ThreadPool.getInstance().unregister(this);
        }
        if (jSONObject.optInt(StringDecoder.decode(""), 0) == 1) {
            enabled = true;
        } else {
            enabled = false;
        }
        this.enabled = enabled;
        if (this.enabled) {
            ThresholdConfig.setBackgroundTimeout(jSONObject.optLong(StringDecoder.decode(""), 120) * 1000);
            ThresholdConfig.setBackgroundCount(jSONObject.optInt(StringDecoder.decode(""), 5));
            ThresholdConfig.setForegroundTimeout(jSONObject.optLong(StringDecoder.decode(""), 240) * 1000);
            ThresholdConfig.setForegroundCount(jSONObject.optInt(StringDecoder.decode(""), 5));
            ThresholdConfig.setLongRunCount(jSONObject.optInt(StringDecoder.decode(""), 10));
            ThresholdConfig.setLaunchTimeout(jSONObject.optLong(StringDecoder.decode(""), 120) * 1000);
            ThresholdConfig.setLaunchCount(jSONObject.optInt(StringDecoder.decode(""), 5));
            ThresholdConfig.setLaunchMaxTimeout(jSONObject.optLong(StringDecoder.decode(""), 240) * 1000);
        }
    }

    @Override
    public final void hookServiceManager() {
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <= 29) {
            this.foreground = ActivityLifeObserver.getInstance().isForeground();
            this.lastSwitchTime = System.currentTimeMillis();
            AlarmMonitor alarmMonitor = new AlarmMonitor();
            MethodTraceMonitor methodTraceMonitor = new MethodTraceMonitor();
            BinderCallHook binderCallHook = new BinderCallHook();
            try {
                HookRegistry hookRegistry = new HookRegistry();
                hookRegistry.register(StringDecoder.decode(""), alarmMonitor);
                hookRegistry.register(StringDecoder.decode(""), methodTraceMonitor);
                hookRegistry.register(StringDecoder.decode(""), binderCallHook);
                if (!(hookRegistry.hooks.size() == 0)) {
                    Class cls = Class.forName(StringDecoder.decode(""));
                    Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decode(""), String.class);
                    Field declaredField = cls.getDeclaredField(StringDecoder.decode(""));
                    declaredField.setAccessible(true);
                    Map map = (Map) declaredField.get(null);
                    // Wrap each looked-up binder in a proxy and store the proxy back into the static cache map
                    for (Map.Entry<String, MethodHook> entry : hookRegistry.hooks.entrySet()) {
                        String str = entry.getKey();
                        MethodHook methodHook = entry.getValue();
                        IBinder iBinder = (IBinder) declaredMethod.invoke(null, new Object[]{str});
                        Class[] clsArr = new Class[1];
                        clsArr[0] = IBinder.class;
                        BinderProxyHandler binderProxyHandler = new BinderProxyHandler(iBinder, methodHook);
                        binderProxyHandler.proxy = (IBinder) Proxy.newProxyInstance(cls.getClassLoader(), clsArr, binderProxyHandler);
                        map.put(str, binderProxyHandler.proxy);
                    }
                }
            } catch (Exception e) {
                if (FeatureFlags.isBackgroundOrPaused()) {
                    Logger7.info(EncodedKeys.encodedKey02, new StringBuilder(StringDecoder.decode("")).append(e.getMessage()).toString());
                }
                ActivityLifeObserver.getInstance().unregister(this);
                ServiceRegistry.get(IConfigManager.class).unregisterConfigListener(this);
                return;
            }
            ActivityMonitor activityMonitor = new ActivityMonitor();
            this.monitors.put(StringDecoder.decode(""), alarmMonitor);
            this.monitors.put(StringDecoder.decode(""), activityMonitor);
            this.monitors.put(StringDecoder.decode(""), methodTraceMonitor);
            this.monitors.put(StringDecoder.decode(""), binderCallHook);
            ThreadPool.getInstance().register(this);
            if (FeatureFlags.isMainProcess() && this.reportOnStart) {
                EventUploader.Holder.getInstance().startUpload();
            }
        }
    }

    @Override
    public final void onResume() {
        if (FeatureFlags.isBackgroundOrPaused()) {
            Logger7.debug(EncodedKeys.encodedKey02, new StringBuilder(StringDecoder.decode("")).append(ActivityLifeObserver.getInstance().isForeground()).toString());
        }
        recordSwitch();
        for (EventHandler2 onResume : this.monitors.values()) {
            onResume.onResume();
        }
    }

    public static MonitorConfig2 getInstance() {
        return Holder.getInstance();
    }
}
