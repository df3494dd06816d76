package com.branevan.game.commongamenew

import android.app.Application
import com.bytedance.apm.core.ActivityLifeObserver
import com.bytedance.services.slardar.config.IConfigManager
import org.json.JSONObject
import unnamed.ConfigFetcher
import unnamed.ConfigProvider2
import unnamed.ConfigStore
import unnamed.EventQueue
import unnamed.FeatureFlags
import unnamed.RemoteConfigManager
import unnamed.ReportFilter
import unnamed.RequestParams
import unnamed.ServiceRegistry
import unnamed.ThreadPool

/**
 * The app's process start: sets going the SDKs and monitors that its screens expect to have run.
 */
class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Monitoring core: its context and header, the remote settings (cached ones first, a fetch at each
        // tick of the worker) as the settings service, the report filter listening to them, the APM upload
        // settings (fetched and stored), and the store that puts each queued record into the file queue which
        // the uploader sends.
        FeatureFlags.init(this)
        FeatureFlags.fillHeader(JSONObject())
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
    }
}
