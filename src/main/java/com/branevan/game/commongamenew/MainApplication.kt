package com.branevan.game.commongamenew

import android.app.Application
import unnamed.SdkInfoProvider
import unnamed.StartupHelper

/**
 * The app's process start: sets going the SDKs and monitors that its screens expect to have run.
 */
class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        StartupHelper().onApplicationCreate(this)
        SdkInfoProvider().onCreate(this)
    }
}
