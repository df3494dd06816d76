package com.branevan.game.commongamenew.drama.ad

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.branevan.game.commongamenew.drama.bean.AdBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val events = mutableListOf<String>()
    private val callback = object : AdLoader.AdCallback {
        override fun onFail() {
            events.add("fail")
        }

        override fun onShow(ecpm: Int?) {
            events.add("show $ecpm")
        }

        override fun onSuccess(ecpm: Int?) {
            events.add("success $ecpm")
        }
    }

    @Test
    fun anInterstitialShowsOverTheScreenAndEndsWhenClosed() {
        AdLoader.loadInteractionAd(activity, "interstitial", callback)
        shadowOf(Looper.getMainLooper()).idle()
        findButton(activity.window.decorView, "Close")!!.performClick()
        assertEquals(listOf("show 0", "success 0"), events)
        assertEquals(null, findButton(activity.window.decorView, "Close"))
    }

    @Test
    fun aBidAdThatCanNoLongerShowFailsWithoutReward() {
        val container = activity.findViewById<ViewGroup>(android.R.id.content)!!
        var adBean: AdBean? = null
        MainScope().launch { adBean = BidAdLoader.getHighAd(BidAdLoader.defaultBidAdList, activity, container) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BidAdLoader.defaultBidAdList[0].positionId, adBean!!.positionId)
        adBean!!.adWorker!!.destroy()
        AdLoader.loadAd(adBean!!, activity, callback)
        assertEquals(listOf("fail"), events)
    }

    private fun findButton(view: View, text: String): Button? = when {
        view is Button && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findButton(view.getChildAt(it), text) }
        else -> null
    }
}
