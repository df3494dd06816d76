package com.branevan.game.commongamenew

import android.app.Application
import android.content.pm.ApplicationInfo
import android.util.Log
import com.branevan.game.base.util.EnvUtil
import com.branevan.game.commongamenew.data.LocalDataManager
import com.bytedance.apm.core.ActivityLifeObserver
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.memory.config.DumpConfig
import com.bytedance.services.apm.api.IActivityLifeManager
import com.bytedance.services.slardar.config.IConfigManager
import org.json.JSONObject
import unnamed.ActivityMonitor
import unnamed.CacheSizeCollector
import unnamed.ChargeTempReporter
import unnamed.ConfigFetcher
import unnamed.ConfigLoader2
import unnamed.ConfigLoaderType
import unnamed.ConfigProvider
import unnamed.ConfigProvider2
import unnamed.ConfigProvider3
import unnamed.ConfigStore
import unnamed.CpuMonitor
import unnamed.DefaultCommonParams
import unnamed.EventConfig
import unnamed.EventQueue
import unnamed.EventUploader2
import unnamed.FdUsageReporter
import unnamed.FeatureFlags
import unnamed.LagMonitor
import unnamed.LooperWatcher
import unnamed.MemoryMonitor
import unnamed.MonitorConfig
import unnamed.MonitorConfig2
import unnamed.MonitorConfig3
import unnamed.MonitorContext
import unnamed.OomMonitorModule
import unnamed.PageSessionTracker
import unnamed.RemoteConfigLoader
import unnamed.RemoteConfigManager
import unnamed.ReportFilter
import unnamed.RequestParams
import unnamed.SdkInfoProvider
import unnamed.ServiceRegistry
import unnamed.StartupHelper
import unnamed.StringDecoder
import unnamed.ThreadPool
import unnamed.ThreadStatsReporter
import unnamed.TopActivityReporter

/**
 * The app's process start: sets going the SDKs and monitors that its screens expect to have run.
 */
class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        EnvUtil.isDebug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        LocalDataManager.init(this)
        initContentSdk()
        DJXSdk.init(this)
        initMonitoring()
        initMonitors()
        StartupHelper().onApplicationCreate(this)
        SdkInfoProvider().onCreate(this)
    }

    /** The content SDK, which the home tab's video feed (VideoFragment) rests on. */
    private fun initContentSdk() {
        DPSdk.init(this, StringDecoder.decode(""), DPSdkConfig.Builder().debug(EnvUtil.isDebug).build())
        DPSdk.start { success, message -> Log.i(TAG, "content SDK started: $success $message") }
    }

    /**
     * Monitoring core: the event settings as the provider that the record dispatcher asks, its context, header and
     * common parameters (from the device and the app), the remote settings (cached ones first, a fetch at each tick
     * of the worker) as the settings service, the report filter listening to them, the APM upload settings
     * (fetched and stored), the store that puts each queued record into the file queue which the
     * uploader sends, and the record uploader (hearing the settings, sending the stored records at its ticks).
     */
    private fun initMonitoring() {
        ServiceRegistry.register(ConfigProvider::class.java, EventConfig.getInstance())
        ServiceRegistry.register(EventConfig::class.java, EventConfig.getInstance())
        FeatureFlags.setLaunchTime(System.currentTimeMillis())
        FeatureFlags.init(this)
        FeatureFlags.fillHeader(JSONObject())
        FeatureFlags.setCommonParams(DefaultCommonParams())
        ActivityLifeObserver.getInstance().init(this)
        val settings = RemoteConfigManager()
        settings.prefs = getSharedPreferences("monitor_settings", MODE_PRIVATE)
        settings.requestParams = RequestParams { FeatureFlags.getHeaderMap() }
        settings.forceEnabled = true
        ServiceRegistry.register(IConfigManager::class.java, settings)
        ReportFilter.getInstance().registerListener()
        ServiceRegistry.register(ConfigProvider2::class.java, ConfigFetcher())
        EventQueue.register(ConfigStore.getInstance())
        settings.loadCachedConfig()
        ThreadPool.getInstance().register(settings)
        settings.registerConfigListener(EventUploader2.getInstance())
        EventUploader2.getInstance().onInit()
    }

    /**
     * The monitors: the main thread's lags, the activities still held after their end, and, at their intervals,
     * the memory in use, the threads and the open files; the hooks on the system services (alarms, binder
     * calls, traced methods) that the settings switch on, and the heap dump on low memory or an OOM; the CPU
     * sampler once the settings turn it on.
     */
    private fun initMonitors() {
        LooperWatcher(LagMonitor()).start()
        ActivityMonitor.init(this, MonitorConfig())
        MemoryMonitor(MonitorConfig()).init(this)
        ThreadStatsReporter().init(this)
        FdUsageReporter().init(this)
        ChargeTempReporter().init(this)
        TopActivityReporter().init(this)
        CacheSizeCollector().init(this)
        MonitorConfig2.getInstance().init(this)
        ServiceRegistry.register(IActivityLifeManager::class.java, IActivityLifeManager { registerActivityLifecycleCallbacks(it) })
        OomMonitorModule(DumpConfig()).onContextReady(this)
        RemoteConfigLoader() // the sampling settings start the CPU sampler
        // the tracking settings, and the page sessions that follow them (the host starts the session: its stored
        // values share the hidden preference file and key with other parts' strings and ints, so it is not started here)
        val tracking = ConfigLoader2()
        ServiceRegistry.register(ConfigProvider3::class.java, tracking)
        val pages = PageSessionTracker()
        ConfigLoaderType.Holder.get().register(pages)
        CpuMonitor(MonitorContext()).start(MonitorConfig3(), true) // a window of CPU load
    }

    companion object {
        const val TAG = "MainApplication"
    }
}
