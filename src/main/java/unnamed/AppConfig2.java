package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.apm.insight.CrashType;
import com.apm.insight.ICommonParams;
import com.apm.insight.runtime.ConfigManager;

import java.io.IOException;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class AppConfig2 {
    private static Application application;
    private static Context context;
    private static long startTime;
    @SuppressLint("StaticFieldLeak")
    private static Engine engine;
    private static volatile String sessionId = null;
    private static volatile int processType = 0;
    private static volatile String processName;
    private static volatile ConcurrentHashMap<Integer, String> extraValues;
    private static Collector collector = new Collector();
    private static ConfigManager configManager = new ConfigManager();

    private static String label = StringDecoder.decode("");
    private static int level = 0;
    private static boolean debugEnabled = false;
    // 懒加载
    private static volatile Logger logger = null;
    private static Reporter reporter = null;
    private static Object lock = new Object();

    public static long getStartTime() {
        return startTime;
    }

    public static void setEngine(Engine engine) {
        AppConfig2.engine = engine;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return context;
    }

    public static ConfigManager getConfigManager() {
        return configManager;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }


    public static Reporter getReporter() {
        if (reporter == null) {
            reporter = new DefaultReporter();
        }
        return reporter;
    }

    public static void setReporter(Reporter reporter) {
        AppConfig2.reporter = reporter;
    }

    public static int getProcessType() {
        return processType;
    }

    public static String getProcessName() {
        return processName;
    }

    public static void setDebugEnabled(boolean bol) {
        debugEnabled = bol;
    }

    public static Logger getLogger() {
        if (logger == null) {
            synchronized (AppConfig2.class) {
                if (logger == null) {
                    logger = new Logger(context);
                }
            }
        }
        return logger;
    }

    public static int getLevel() {
        return level;
    }

    public static String getLabel() {
        return label;
    }

    public static boolean isDebugActive() {
        boolean isDebugMode = getConfigManager().isDebugMode();
        return isDebugMode && lookupValue().contains(StringDecoder.decode(""));
    }

    public static String lookupValue() {
        Object s = getEngine().getValues().get(StringDecoder.decode(""));
        return s == null ? StringDecoder.decode("") : String.valueOf(s);
    }

    public static void setLabel(String label) {
        AppConfig2.label = label;
    }

    public static Sender createSender(String url, String modalString, Map<String, String> header, boolean gzip) throws IOException {
        if (reporter != null && !(reporter instanceof DefaultReporter)) {
            return new OutputCollector(url, modalString, header, gzip);
        } else {
            return new NetworkSender(url, modalString, header, gzip);
        }
    }

    public static void setLevel(int level) {
        AppConfig2.level = level;
    }

    public static synchronized void initialize(@NonNull Context context, @NonNull ICommonParams commonParams) {
        Application application;
        if (getApplication() != null) {
            application = getApplication();
        } else if (!(context instanceof Application)) {
            // 如果不是Application类型的context, 通过getApplicationContext()获取
            Context appContext;
            try {
                appContext = context.getApplicationContext();
                application = (Application) appContext;
            } catch (Throwable e) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            // 上述方式无法获取application时, 抛出异常
            if (application == null) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            // application的base context不为空时, 用它替换传入的context
            if (application.getBaseContext() != null) {
                context = application.getBaseContext();
            }
        } else {
            // context是Application类型, 其base context必须有效
            application = (Application) context;
            if (application.getBaseContext() == null) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
        }
        initEngine(application, context, commonParams);
    }

    public static void initEngine(Application application, Context context, ICommonParams commonParams) {
        initContext(application, context);
        engine = new Engine(AppConfig2.context, commonParams, getEngine());
    }

    public static Engine getEngine() {
        if (engine != null) {
            return engine;
        }
        engine = EngineFactory.create(context);
        return engine;
    }

    public static void initContext(Application app, Context ctx) {
        if (application != null) {
            return;
        }
        startTime = System.currentTimeMillis();
        context = ctx;
        application = app;
        sessionId = Long.toHexString((new Random()).nextLong()) + StringDecoder.decode("");
    }

    public static void setProcessInfo(int pType, String pName) {
        processType = pType;
        processName = pName;
    }

    public static void putExtraValue(int key, String value) {
        if (extraValues == null) {
            synchronized (AppConfig2.class) {
                if (extraValues == null) {
                    extraValues = new ConcurrentHashMap<>();
                }
            }
        }
        extraValues.put(key, value);
    }

    public static ConcurrentHashMap<Integer, String> getExtraValues() {
        return extraValues;
    }

    // crash id
    public static String buildIdentifier(long timestamp, CrashType crashType, boolean isLogType, boolean flag) {
        return timestamp + StringDecoder.decode("") +
                crashType.getName() +
                '_' +
                getSessionId() +
                '_' +
                (isLogType ? StringDecoder.decode("") : StringDecoder.decode("")) +
                getStartTime() +
                '_' +
                (flag ? StringDecoder.decode("") : StringDecoder.decode("")) +
                Long.toHexString((new Random()).nextLong()) +
                StringDecoder.decode("");
    }

    // 会话id加随机后缀组成的唯一id
    public static String generateUniqueId() {
        return getSessionId() + "_" + Long.toHexString((new Random()).nextLong()) + StringDecoder.decode("");
    }

    public static String getSessionId() {
        if (sessionId == null) {
            synchronized (lock) {
                if (sessionId == null) {
                    long seed = (new Random()).nextLong();
                    sessionId = Long.toHexString(seed) + StringDecoder.decode("");
                }
            }
        }
        return sessionId;
    }

    public static Collector getCollector() {
        return collector;
    }

    public static void updateApplication(Application application) {
        if (application != null) {
            AppConfig2.application = application;
        }
    }
}
