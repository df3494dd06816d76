package com.bytedance.sdk.dp.proguard.feed

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.bytedance.sdk.dp.core.act.DPDrawPlayActivity
import com.bytedance.sdk.dp.dpsdk_lite.R
import com.bytedance.sdk.dp.proguard.content.ContentAdapter
import com.bytedance.sdk.dp.proguard.draw.DrawAdapter
import com.bytedance.sdk.dp.proguard.model.VideoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ServerRule
import server.awaitMain
import server.showInActivity

/** The news tabs widget from the SDK's factory, fed by the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewsWidgetTest {
    @get:Rule
    val serverRule = ServerRule()
    private val server get() = serverRule.server

    @Test
    fun newsTabsLoadTheirChannelFromTheServerAndShowItsNews() {
        var loaded: List<Map<String, Any>>? = null
        val list = showNewsTabs(DPWidgetNewsParams.obtain().listener(object : IDPNewsListener() {
            override fun onDPRequestSuccess(list: MutableList<MutableMap<String, Any>>?) {
                loaded = list
            }
        }))

        assertEquals("every item of the page is a row", loaded!!.size, list.adapter!!.itemCount)
        assertTrue(server.received().isNotEmpty())
        val row = list.getChildAt(0)
        assertTrue(row.findViewById<TextView>(R.id.ttdp_news_title) != null)
        assertTrue(row.findViewById<TextView>(R.id.ttdp_news_tv_video_duration)!!.text.contains(":"))
    }

    @Test
    fun aClickedNewsRowOpensAVideoFeedThatShowsItsItemFirstThenGoesOnFromTheServer() {
        val list = showNewsTabs(DPWidgetNewsParams.obtain())
        val clicked = NewsItemBase.getItemOf((list.adapter as ContentAdapter<*>).getItem(1) as NewsItemBase) as VideoItem

        list.getChildAt(1).performClick()

        val feed = openedFeed()
        assertSame(clicked, feed[0])
        assertTrue("the server's page follows", feed.size > 1)
    }

    @Test
    fun aNewsItemThatTheTabsShowedIsEnteredByItsCode() {
        val list = showNewsTabs(DPWidgetNewsParams.obtain())
        val shown = NewsItemBase.getItemOf((list.adapter as ContentAdapter<*>).getItem(2) as NewsItemBase) as VideoItem
        val results = mutableListOf<Int>()

        DPSdk.factory().enterNews(DPWidgetNewsParams.obtain(), shown.groupId.toString()) { code, _ -> results.add(code) }

        assertEquals(listOf(0), results)
        assertEquals(shown.groupId, (openedFeed()[0] as VideoItem).groupId)
    }

    @Test
    fun aCodeWithNoNewsKeptUnderItDoesNotOpen() {
        val results = mutableListOf<Int>()
        val listener = IDPWidgetFactory.IEnterListener { code, _ -> results.add(code) }
        DPSdk.factory().enterNews(DPWidgetNewsParams.obtain(), "", listener)
        DPSdk.factory().enterNews(DPWidgetNewsParams.obtain(), "unknown-code", listener)

        assertEquals(listOf(-1, -1), results)
    }

    /** The news tabs from the factory in an activity, once their first channel shows its rows. */
    private fun showNewsTabs(params: DPWidgetNewsParams): RecyclerView {
        val widget = DPSdk.factory().createNewsTabs(params)
        showInActivity(widget.fragment)
        val pager = widget.fragment.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.ttdp_news_vp_content)!!
        assertEquals("one tab for the feed's channel", 1, pager.adapter!!.count)
        awaitMain { pager.childCount > 0 && (pager.getChildAt(0) as RecyclerView).childCount > 1 }
        return pager.getChildAt(0) as RecyclerView
    }

    /** The items of the video feed that was just opened (DPDrawPlayActivity), once more than one shows. */
    private fun openedFeed(): List<Any?> {
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DPDrawPlayActivity::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(DPDrawPlayActivity::class.java, started).setup().get()
        val pager = activity.findViewById<RecyclerView>(R.id.ttdp_draw_pager)!!
        awaitMain { pager.adapter!!.itemCount > 1 }
        val adapter = pager.adapter as DrawAdapter
        return (0 until adapter.itemCount).map { adapter.getItem(it) }
    }
}
