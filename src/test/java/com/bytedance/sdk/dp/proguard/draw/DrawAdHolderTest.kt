package com.bytedance.sdk.dp.proguard.draw

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.core.act.DPDrawPlayActivity
import com.bytedance.sdk.dp.dpsdk_lite.R
import com.bytedance.sdk.dp.proguard.applog.AppLogReporter
import com.bytedance.sdk.dp.utils.InnerManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import server.ServerRule
import server.awaitMain

/** The draw feed opened with an ad code, as a grid card opens it, over the server stand-in: its ad places show ads. */
@RunWith(RobolectricTestRunner::class)
class DrawAdHolderTest {
    @get:Rule
    val serverRule = ServerRule()

    @Test
    fun anAdPlaceShowsTheNetworksAdAndReportsItsShow() {
        InnerManager.setContext(RuntimeEnvironment.getApplication())
        val starts = mutableListOf<Map<String, Any>?>()
        DPDrawPlayActivity.openMix(null, 1, "draw-feed-ad", null, "scene", null, object : IDPAdListener() {
            override fun onDPAdPlayStart(map: MutableMap<String, Any>?) {
                starts.add(map)
            }
        }, false)
        val activity = Robolectric.buildActivity(DPDrawPlayActivity::class.java).setup().get()
        val pager = activity.findViewById<RecyclerView>(R.id.ttdp_draw_pager)!!
        val adapter = pager.adapter as DrawAdapter
        awaitMain { (0 until adapter.itemCount).any { adapter.getItem(it) is FeedAdItem } }
        val place = (0 until adapter.itemCount).first { adapter.getItem(it) is FeedAdItem }
        val logged = ShadowLog.getLogsForTag(AppLogReporter.TAG).size

        pager.smoothScrollToPosition(place)
        val frame = { pager.findViewHolderForAdapterPosition(place)?.itemView?.findViewById<ViewGroup>(R.id.ttdp_draw_item_ad_frame) }
        awaitMain { frame()?.childCount == 1 && starts.isNotEmpty() }

        val ad = frame()!!.getChildAt(0) as TextView
        assertEquals("Ad draw-feed-ad", ad.text.toString())
        val shown = ShadowLog.getLogsForTag(AppLogReporter.TAG).size
        assertTrue("the show is reported", shown > logged)
        ad.performClick()
        assertTrue("the click is reported", ShadowLog.getLogsForTag(AppLogReporter.TAG).size > shown)
    }
}
