package com.branevan.game.commongamenew.drama.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.yao.guang.ext.SimpleAdListenerExt
import unnamed.AdContainer
import unnamed.AdRequest3
import unnamed.AdWorker

/** Shows a feed ad while the home tab's video is paused; the ad's close hides it. */
class PauseAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var adWorker: AdWorker? = null

    fun loadFeedAd(activity: Activity) {
        adWorker?.destroy()
        val adContainer = AdContainer()
        adContainer.setContainer(this)
        val worker = AdWorker(activity, AdRequest3(POSITION), adContainer)
        worker.setAdListener(object : SimpleAdListenerExt() {
            override fun onAdLoaded() {
                worker.show(activity)
            }

            override fun onAdClosed() {
                visibility = GONE
            }
        })
        adWorker = worker
        worker.load()
    }

    companion object {
        const val POSITION = "pause_feed"
    }
}
