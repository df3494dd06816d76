package com.branevan.game.commongamenew

import android.app.Application
import com.bytedance.sdk.djx.DJXSdk

/**
 * The app's process start: sets going the SDKs and monitors that its screens expect to have run.
 */
class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        DJXSdk.init(this)
    }
}
