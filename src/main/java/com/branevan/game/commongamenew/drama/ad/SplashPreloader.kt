package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.view.ViewGroup
import com.yao.guang.ext.SimpleAdListenerExt
import unnamed.AdPreloader
import unnamed.AdRequest3
import unnamed.AdWorker

/**
 * Splash ads loaded ahead of their screen, kept in the ad SDK's preload pool ([AdPreloader]) by ad
 * position until that screen takes them.
 */
object SplashPreloader {

    fun isLoaded(position: String) = AdPreloader.getInstance().getLoader(position) != null

    fun getAdWorker(position: String): AdWorker? = AdPreloader.getInstance().getLoader(position)?.worker

    /** From now on the ad of [position] reports to [listener]. */
    fun addAdListener(position: String, listener: SimpleAdListenerExt) {
        getAdWorker(position)?.setAdListener(listener)
    }

    /**
     * Loads the ad of [position] ahead into the pool. A preloaded one leaves the pool and reports itself
     * loaded again, to the listener added last, which then shows it in [container].
     */
    fun load(position: String, activity: Activity, container: ViewGroup) {
        val preloaded = AdPreloader.getInstance().takeLoader(position)
        if (preloaded != null) {
            preloaded.worker.adContainer.setContainer(container)
            preloaded.worker.load()
            return
        }
        AdPreloader.getInstance().load(activity, AdRequest3(position))
    }
}
