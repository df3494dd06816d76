package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.view.ViewGroup
import com.yao.guang.ext.SimpleAdListenerExt
import unnamed.AdContainer
import unnamed.AdRequest3
import unnamed.AdWorker

/**
 * Splash ads loaded ahead of their screen, kept by ad position until that screen takes them.
 */
object SplashPreloader {

    private val workers = HashMap<String, AdWorker>()
    private val loaded = HashSet<String>()

    fun isLoaded(position: String) = position in loaded

    fun getAdWorker(position: String): AdWorker? = workers[position]

    /** From now on the ad of [position] reports to [listener]. */
    fun addAdListener(position: String, listener: SimpleAdListenerExt) {
        workers[position]?.setAdListener(listener)
    }

    /**
     * Loads the ad of [position] into [container]. A preloaded one leaves the cache and reports
     * itself loaded again, to the listener added last, which then shows it.
     */
    fun load(position: String, activity: Activity, container: ViewGroup) {
        val preloaded = workers.remove(position)
        if (preloaded != null && loaded.remove(position)) {
            preloaded.load()
            return
        }
        val adContainer = AdContainer()
        adContainer.setContainer(container)
        val worker = AdWorker(activity, AdRequest3(position), adContainer)
        worker.setAdListener(object : SimpleAdListenerExt() {
            override fun onAdLoaded() {
                loaded.add(position)
            }

            override fun onAdFailed(msg: String?) {
                workers.remove(position)
            }
        })
        workers[position] = worker
        worker.load()
    }
}
