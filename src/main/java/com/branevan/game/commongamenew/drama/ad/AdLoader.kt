package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.view.ViewGroup
import com.branevan.game.commongamenew.drama.bean.AdBean
import com.yao.guang.ext.SimpleAdListenerExt
import unnamed.AdContainer
import unnamed.AdErrorInfo
import unnamed.AdRequest3
import unnamed.AdWorker

/**
 * Loads and shows the app's ads.
 */
object AdLoader {

    /** What became of an ad: [onShow] when it is on screen, then [onSuccess] when it ran to its end, or [onFail]. */
    interface AdCallback {
        fun onFail()
        fun onShow(ecpm: Int?)
        fun onSuccess(ecpm: Int? = null)
    }

    /**
     * Shows the reward ad of [adBean] (the one it holds loaded, else one loaded now over the screen):
     * [callback] hears [AdCallback.onSuccess] only when the ad reported its reward before it closed.
     */
    fun loadAd(adBean: AdBean, activity: Activity, callback: AdCallback) {
        val preloaded = adBean.adWorker
        adBean.adWorker = null
        val worker = preloaded ?: newWorker(activity, adBean.positionId)
        play(worker, activity, callback, true)
        if (preloaded != null) worker.show(activity) else worker.load()
    }

    /** Loads and shows the interstitial ad of [position] over the screen; closing it is its end. */
    fun loadInteractionAd(activity: Activity, position: String, callback: AdCallback? = null) {
        val worker = newWorker(activity, position)
        play(worker, activity, callback, false)
        worker.load()
    }

    private fun newWorker(activity: Activity, position: String): AdWorker {
        val adContainer = AdContainer()
        adContainer.setContainer(activity.findViewById<ViewGroup>(android.R.id.content))
        return AdWorker(activity, AdRequest3(position), adContainer)
    }

    private fun play(worker: AdWorker, activity: Activity, callback: AdCallback?, needReward: Boolean) {
        worker.setAdListener(object : SimpleAdListenerExt() {
            var rewarded = false

            fun ecpm() = worker.getAdResultInfo()?.getEcpm()?.toInt()

            fun fail() {
                worker.destroy()
                callback?.onFail()
            }

            override fun onAdLoaded() {
                worker.show(activity)
            }

            override fun onAdShowed() {
                callback?.onShow(ecpm())
            }

            override fun onRewardFinish() {
                rewarded = true
            }

            override fun onAdClosed() {
                val ecpm = ecpm()
                worker.destroy()
                if (rewarded || !needReward) callback?.onSuccess(ecpm) else callback?.onFail()
            }

            override fun onAdFailed(msg: String?) = fail()

            override fun onAdShowFailed(errorInfo: AdErrorInfo?) = fail()
        })
    }
}
