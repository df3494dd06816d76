/*
 * Collects monitoring events as a process-wide listener, completes their JSON with shared device
 * and session fields, and appends them to a memory-mapped queue for upload. The first event
 * triggers init. Init records a device profile in the registry and in a cache file, loads
 * validation rules, applies the upload settings, creates the queue and hands it to the repository,
 * then starts sampling and crash tasks. Upload settings can later be pushed through
 * applyNetworkConfig or re-read through refresh. Both routes send the same limits to the retry
 * state, the repository and the sampling controller.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.apm6.dd.cc.d;
import com.bytedance.apm6.jj.ff.c;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.json.JSONObject;

public final class ConfigStore implements ApmEventListener {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static volatile ConfigStore instance = new ConfigStore();
    /**
     * Volatile so that a thread outside the init lock sees the flag once init has finished; it is
     * set only as init's last step.
     */
    private volatile boolean initialized = false;
    /**
     * Last settings passed to applyNetworkConfig, including null.
     */
    private NetworkConfig networkConfig;

    /**
     * Assigned only inside init; onEvent calls init before it touches this field.
     */
    private MmapJsonQueue sender;

    public static ConfigStore getInstance() {
        return instance;
    }

    private ConfigStore() {
    }

    @Override
    public final void onEvent(JsonRecord2 re) {
        // Lazy start: the unlocked check keeps the common path cheap, and init rechecks under its
        // lock so only one caller does the setup.
        if (!initialized) {
            init();
        }
        JSONObject json = re.getJson();
        // Events in the ignored set, or with the one decoded name, skip validation and get common
        // fields without the account id; every other event must first pass the validator for the
        // current channel.
        if (LogConstants.IGNORED_EVENTS.contains(re.getName())
                || StringDecoder.decode("").equals(re.getName())) {
            fillCommonFields(json, false);
        } else {
            boolean ok = PayloadValidator.Holder.get().validate(json, DeviceInfo2.getChannel());
            // A rejected payload is dropped here and never reaches the queue; in debug mode the
            // channel and the JSON are logged first.
            if (!ok) {
                if (DebugConfig.isDebug()) {
                    Logger6.d(
                            LogConstants.TAG, new StringBuilder()
                                    .append(StringDecoder.decode(""))
                                    .append(DeviceInfo2.getChannel())
                                    .append(StringDecoder.decode(""))
                                    .append(json.toString())
                                    .toString());
                }
                return;
            }
            fillCommonFields(json, true);
        }

        // In debug mode each accepted event is also reported by name before it is queued.
        if (DebugConfig.isDebug()) {
            EventReporter.report(re.getName(), json, true);
        }
        sender.append2(json);
    }

    /**
     * Fills shared fields into json in place. The device id is written only when non-empty, the
     * install id is always overwritten, the network fields and app id only when missing, and the
     * account id only when onlyFilled is true. A timestamp that is missing or not positive is
     * replaced by the current time, so 0 or -5 becomes now while 42 stays. Any exception is logged
     * and stops the filling, leaving the fields already written in place.
     */
    private static void fillCommonFields(JSONObject json, boolean onlyFilled) {
        try {
            if (!TextUtils.isEmpty(DeviceInfo2.getDeviceId())) {
                json.put(StringDecoder.decode(""), DeviceInfo2.getDeviceId());
            }
            if (json.isNull(StringDecoder.decode(""))) {
                d.b result = d.huren(DebugConfig.getContext());
                json.put(StringDecoder.decode(""), result.m);
                if (result.a() || result.b()) {
                    // The network type is added only for the two states tested on result, and only
                    // if the lookup does not return -10000.
                    int type = NetworkUtils3.getNetworkType2(DebugConfig.getContext());
                    if (type != -10000) {
                        json.put(StringDecoder.decode(""), type);
                    }
                }
            }
            if (json.isNull(StringDecoder.decode(""))
                    || json.optLong(StringDecoder.decode("")) <= 0) {
                json.put(StringDecoder.decode(""), System.currentTimeMillis());
            }
            if (json.isNull(StringDecoder.decode(""))) {
                json.put(StringDecoder.decode(""), DeviceInfo2.getAppId());
            }
            json.put(StringDecoder.decode(""), DeviceInfo2.getInstallId());

            if (onlyFilled) {
                json.put(StringDecoder.decode(""), AccountInfo.get().getAccountId());
            }
        } catch (Exception e) {
            Log.e(LogConstants.TAG, StringDecoder.decode(""), e);
        }
    }

    /**
     * Synchronized with a recheck of the flag, so concurrent first events run the setup once;
     * later callers block until it ends and then return.
     */
    private synchronized void init() {
        if (initialized) {
            return;
        }

        if (DebugConfig.isDebug()) {
            Logger6.d(
                    LogConstants.TAG,
                    StringDecoder.decode(""));
        }
        if (DebugReporter.getReporter() != null) {
            DebugReporter.getReporter();
            String tag = LogConstants.TAG;
        }

        ProfileRegistry registry = ProfileRegistry.getInstance();

        // Snapshot of build, device and app properties that becomes the current profile for this
        // session.
        ProfileEntry info = new ProfileEntry();
        info.platform =  StringDecoder.decode("");
        info.platformTag =  StringDecoder.decode("");
        info.osVersion = Build.VERSION.RELEASE;
        info.errorCode = Build.VERSION.SDK_INT;
        info.deviceModel = Build.MODEL;
        info.brand = Build.BRAND;
        info.timezone = Build.MANUFACTURER;
        info.androidId = DeviceInfo2.getInstallId();
        info.appId = DeviceInfo2.getAppId();
        info.romName = RomInfo.getRomInfo();
        info.deviceId =
                String.valueOf(
                        ConfigValue.get( StringDecoder.decode("")));
        info.endTime = DeviceInfo2.getLocale();
        info.cpuAbi = DeviceInfo2.getCpuAbi();
        info.region = DeviceInfo2.getChannel();
        info.startTime = DeviceInfo2.getStartTime();
        info.cpuCount = String.valueOf(DeviceInfo2.getCoreCount());
        info.heapSize = DeviceInfo2.getTotalMemory();
        info.appVersion = String.valueOf(DeviceInfo2.getFreeMemory());
        info.diskInfo = DeviceInfo2.getDiskInfo();
        info.cpuInfo = DeviceInfo2.getCpuInfo();
        info.packageName = DebugConfig.getContext().getPackageName();
        info.requestId = info.cpuCount;
        info.screenInfo = DeviceInfo2.getScreenInfo();
        info.lastSeenTime = DeviceInfo2.getLastSeenTime();

        // Extras are merged into a fresh object and five decoded keys are stripped before it
        // becomes the profile config; a failure is logged and leaves whatever was merged so far.
        JSONObject buz = new JSONObject();
        try {
            JsonMerger.merge(buz, DeviceInfo2.getExtras());
            if (buz.has( StringDecoder.decode(""))) {
                buz.remove( StringDecoder.decode(""));
            }
            if (buz.has( StringDecoder.decode(""))) {
                buz.remove( StringDecoder.decode(""));
            }
            if (buz.has( StringDecoder.decode(""))) {
                buz.remove( StringDecoder.decode(""));
            }
            if (buz.has( StringDecoder.decode(""))) {
                buz.remove( StringDecoder.decode(""));
            }
            if (buz.has( StringDecoder.decode(""))) {
                buz.remove( StringDecoder.decode(""));
            }
        } catch (Exception e) {
            Logger6.e( StringDecoder.decode(""),
                    new StringBuilder()
                            .append( StringDecoder.decode(""))
                            .append(e.toString())
                            .toString());
        }
        info.config = buz;
        info.payload = StringDecoder.decode("");

        // The cache directory is scanned with the filter only when DeviceInfo2 reports enabled;
        // the profile write below prepares the directory again regardless.
        if (DeviceInfo2.isEnabled()) {
            ReportCacheFile cacheFile = ReportCacheFile.Holder.get();
            cacheFile.prepareDirectory();
            File directory = cacheFile.directory;
            if (directory != null) {
                // the filter is run for its side effects; the listing itself is discarded
                directory.listFiles(new ReportCacheFile.CacheFileFilter(cacheFile));
            }
        }
        // Session key for the profile map and for the cache file name.
        String sid = String.valueOf(EventJsonCodec.getUniqueId());

        // The profile is registered and made current before the file write, so a failed write
        // still leaves it in memory.
        registry.profiles.put(sid, info);
        registry.current = info;
        ReportCacheFile cacheFile = ReportCacheFile.Holder.get();
        cacheFile.prepareDirectory();
        if (cacheFile.directory != null) {
            JSONObject profileJson = EventJsonCodec.toJson(info);
            if (profileJson != null) {
                File file = new File(cacheFile.directory, ReportCacheFile.fileNameFor(sid));
                FileChannel channel = null;
                // Write errors are only logged, so setup carries on; the finally block closes the
                // channel whether or not the write succeeded.
                try {
                    channel = new FileOutputStream(file).getChannel();
                    channel.write(ByteBuffer.wrap(profileJson.toString().getBytes()));
                } catch (Throwable e) {
                    Log.e(StringDecoder.decode(""),
                            new StringBuilder(StringDecoder.decode(""))
                                    .append(e.getMessage())
                                    .toString());
                } finally {
                    IoUtils.close(channel);
                }
            }
        }

        PayloadValidator validator = PayloadValidator.Holder.get();
        Application application = DebugConfig.getContext();
        // A new RuleLoader is stored on the validator and its loaded rules replace the
        // validator's. This finishes before init returns, so the event that triggered init is
        // validated against them.
        validator.update((validator.ruleLoader = new RuleLoader(application)).load(), false);

        ConfigProvider2 provider = ServiceRegistry.getService(ConfigProvider2.class);
        if (provider != null) {
            // Settings are applied before the queue exists, so at this point they reach only the
            // retry state, the repository and the sampling controller.
            applyNetworkConfig(provider.getConfig());
        }

        // The repository shares this same queue instance with onEvent's append2 calls.
        sender = new MmapJsonQueue(
                EventJsonCodec.getUniqueId(),
                AppStorage.getCacheFile(),
                AppStorage.getWorkDir());
        Repository.Holder.get().queue = sender;

        // The repository and crash handler are registered as sampling listeners before the sync
        // task is posted, and the task is posted only when DeviceInfo2 reports enabled.
        SamplingController.getInstance().addListener(Repository.Holder.get());
        SamplingController.getInstance().addListener(CrashHandler2.Holder.get());
        SamplingController controller = SamplingController.getInstance();
        if (DeviceInfo2.isEnabled()) {
            TaskExecutors.get(c.a).post(new SamplingController.SyncTask(controller));
        }

        // The repository is initialised only after it has its queue; the crash handler's start
        // task is kept in its field before being posted to the same executor.
        Repository.Holder.get().init();
        CrashHandler2 crashHandler = CrashHandler2.Holder.get();
        crashHandler.startTask = new CrashHandler2.StartTask(crashHandler);
        TaskExecutors.get(c.a).post(crashHandler.startTask);

        // Set last, so other threads skip init only once every step above has run.
        initialized = true;
    }

    /** Takes the upload settings in again, as the settings service holds them now. */
    public void refresh() {
        // Without a registered provider nothing is changed.
        ConfigProvider2 provider = ServiceRegistry.getService(ConfigProvider2.class);
        if (provider != null) {
            applyNetworkConfig(provider.getConfig());
        }
    }

    /**
     * Stores config even when null. A null config leaves the retry state, repository and sampling
     * limits as they were, and in debug mode it is logged as the text null.
     */
    public synchronized void applyNetworkConfig(NetworkConfig config) {
        this.networkConfig = config;
        if (config != null) {
            RetryState.getInstance().networkConfig = config;
            Repository.Holder.get().setCacheTtl(config.entries);
            Repository repository = Repository.Holder.get();
            long duration = config.duration;
            // Only a positive duration replaces the repository's; 0 or a negative value keeps the
            // previous one.
            if (duration > 0L) {
                repository.duration = duration;
            }
            SamplingController controller = SamplingController.getInstance();
            int maxEventCount = config.maxEventCount;
            int maxByteSize = config.maxByteSize;
            int sampleRate = config.sampleRate;
            // Both counts must be positive or none of the three sampling limits change: 100 events
            // with 0 bytes leaves the controller untouched. With both set, a rate of 50 becomes 80
            // and 95 stays 95.
            if (maxEventCount > 0 && maxByteSize > 0) {
                controller.maxEventCount = maxEventCount;
                controller.maxByteSize = maxByteSize;
                // -1 is kept as is, any other rate is raised to at least 80
                controller.sampleRate = sampleRate != -1 ? Math.max(sampleRate, 80) : -1;
                if (DebugConfig.isDebug()) {
                    Logger6.d(
                            LogConstants.TAG,
                            new StringBuilder(StringDecoder.decode(""))
                                    .append(maxEventCount)
                                    .append(StringDecoder.decode(""))
                                    .append(maxByteSize)
                                    .toString());
                }
            }
        }
        if (DebugConfig.isDebug()) {
            Logger6.d(
                    LogConstants.TAG,
                    StringDecoder.decode("")
                            .concat(String.valueOf(config)));
        }
    }
}
