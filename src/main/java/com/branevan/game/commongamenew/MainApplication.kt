package com.branevan.game.commongamenew

import android.app.Application
import android.content.pm.ApplicationInfo
import android.util.Log
import com.branevan.game.base.util.EnvUtil
import com.branevan.game.commongamenew.data.LocalDataManager
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import unnamed.StringDecoder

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
    }

    /** The content SDK, which the home tab's video feed (VideoFragment) rests on. */
    private fun initContentSdk() {
        DPSdk.init(this, StringDecoder.decode(""), DPSdkConfig.Builder().debug(EnvUtil.isDebug).build())
        DPSdk.start { success, message -> Log.i(TAG, "content SDK started: $success $message") }
    }

    companion object {
        const val TAG = "MainApplication"
    }
}
