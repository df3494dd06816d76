package com.branevan.game.commongamenew

import android.app.Application
import org.json.JSONObject
import unnamed.FeatureFlags
import unnamed.Prefs
import unnamed.RemoteConfigManager
import unnamed.RequestParams
import unnamed.ThreadPool

/**
 * The app's process start: sets going the SDKs and monitors that its screens expect to have run.
 */
class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Monitoring core: its context and header, then the remote settings (cached ones first, a fetch at each tick).
        FeatureFlags.init(this)
        FeatureFlags.fillHeader(JSONObject())
        val settings = RemoteConfigManager()
        settings.prefs = Prefs.Holder.get().preferences
        settings.requestParams = RequestParams { FeatureFlags.getHeaderMap() }
        settings.forceEnabled = true
        settings.loadCachedConfig()
        ThreadPool.getInstance().register(settings)
    }
}
