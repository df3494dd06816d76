package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.view.ViewGroup
import com.branevan.game.commongamenew.drama.bean.AdBean
import com.yao.guang.ext.SimpleAdListenerExt
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AdContainer
import unnamed.AdRequest3
import unnamed.AdWorker
import kotlin.coroutines.resume

/** Bidding between reward ad positions: loads them all and keeps the one that pays most. */
object BidAdLoader {

    @JvmField
    val defaultBidAdList = listOf(AdBean("reward_video_1"), AdBean("reward_video_2"))

    @JvmField
    val newUserDefaultAdList = listOf(AdBean("new_user_reward_video"))

    fun getDefaultBidAdList() = defaultBidAdList

    /**
     * Loads the ads of [list] into [container] at once and hands back the position whose loaded ad has the
     * highest eCPM, holding that ad; the others are dropped. When none loads, the first position, holding none.
     */
    suspend fun getHighAd(list: List<AdBean>, activity: Activity, container: ViewGroup): AdBean {
        val loaded = coroutineScope {
            list.map { bean -> async { load(bean.positionId, activity, container) } }.awaitAll()
        }.filterNotNull()
        val best = loaded.maxByOrNull { it.second.getAdResultInfo()?.getEcpm() ?: 0.0 }
        loaded.filter { it !== best }.forEach { it.second.destroy() }
        return AdBean(best?.first ?: list.first().positionId).apply { adWorker = best?.second }
    }

    private suspend fun load(position: String, activity: Activity, container: ViewGroup) =
        suspendCancellableCoroutine<Pair<String, AdWorker>?> { cont ->
            val adContainer = AdContainer()
            adContainer.setContainer(container)
            val worker = AdWorker(activity, AdRequest3(position), adContainer)
            worker.setAdListener(object : SimpleAdListenerExt() {
                override fun onAdLoaded() {
                    if (cont.isActive) cont.resume(position to worker)
                }

                override fun onAdFailed(msg: String?) {
                    if (cont.isActive) cont.resume(null)
                }
            })
            cont.invokeOnCancellation { worker.destroy() }
            worker.load()
        }
}
