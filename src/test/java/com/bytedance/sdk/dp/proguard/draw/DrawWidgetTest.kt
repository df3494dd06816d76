package com.bytedance.sdk.dp.proguard.draw

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.core.business.view.DPDrawTitleBar
import com.bytedance.sdk.dp.core.business.view.tab.NewsViewPager
import com.bytedance.sdk.dp.core.business.view.like.DPLikeButton
import com.bytedance.sdk.dp.dpsdk_lite.R
import com.bytedance.sdk.dp.proguard.bus.EventBus
import com.bytedance.sdk.dp.proguard.event.BackToFirstTabEvent
import com.bytedance.sdk.dp.proguard.model.VideoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ServerRule
import server.awaitMain
import server.showInActivity

/** The draw feed widget, created and shown the way the home tab (VideoFragment) does, fed by the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DrawWidgetTest {
    @get:Rule
    val serverRule = ServerRule()
    private val server get() = serverRule.server

    @Test
    fun createdDrawWidgetLoadsAPageFromTheServerAndShowsItsVideos() {
        val requests = mutableListOf<String>()
        var loaded: List<Map<String, Any>>? = null
        val pages = mutableListOf<Int>()
        val widget = DPSdk.factory().createDraw(
            DPWidgetDrawParams.obtain()
                .adOffset(0)
                .drawContentType(1)
                .drawChannelType(1)
                .hideChannelName(true)
                .hideFollow(true)
                .hideClose(true, null)
                .showGuide(false)
                .listener(object : IDPDrawListener() {
                    override fun onDPRequestStart(map: MutableMap<String, Any>?) {
                        requests.add("start")
                    }

                    override fun onDPRequestSuccess(list: MutableList<MutableMap<String, Any>>?) {
                        loaded = list
                    }

                    override fun onDPPageChange(position: Int, map: MutableMap<String, Any>?) {
                        pages.add(position)
                    }
                })
                .adListener(object : IDPAdListener() {})
        )
        showInActivity(widget.fragment)

        awaitMain { loaded != null }
        val pager = widget.fragment.requireView().findViewById<RecyclerView>(R.id.ttdp_draw_pager)!!
        awaitMain { pager.childCount > 0 && pages.isNotEmpty() }

        assertEquals(listOf("start"), requests)
        assertTrue(server.received().isNotEmpty())
        val shown = ((widget as DrawBoxFragment).getFragmentForChannel("") as DrawFragment).itemCount
        assertEquals("every item of the page is in the feed", loaded!!.size, shown)
        assertEquals("the first video is the playing page", 0, pages.first())
        val page = pager.getChildAt(0)
        assertTrue(page.findViewById<android.view.View>(R.id.ttdp_draw_item_player) != null)
    }

    @Test
    fun drawBoxOfTwoChannelsShowsATabForEachAndTheBusBringsBackTheFirst() {
        val changes = mutableListOf<Int>()
        val widget = DPSdk.factory().createDraw(DPWidgetDrawParams.obtain().drawChannelType(3)
            .listener(object : IDPDrawListener() {
                override fun onChannelTabChange(channelType: Int) {
                    changes.add(channelType)
                }
            }))
        showInActivity(widget.fragment)
        val pager = widget.fragment.requireView().findViewById<NewsViewPager>(R.id.ttdp_draw_box_pager)!!
        val tabs = widget.fragment.requireView().findViewById<DPDrawTitleBar>(R.id.ttdp_draw_box_title_bar)!!.tabsSlidingView
        awaitMain { tabs.getTabView(1) != null }

        assertEquals(2, pager.adapter!!.count)
        assertTrue((widget as DrawBoxFragment).getFragmentForChannel("") is DrawFragment)
        tabs.getTabView(1).performClick()
        assertEquals(1, pager.currentItem)
        assertEquals("the host hears of the tab change", 1, changes.size)

        EventBus.getInstance().post(BackToFirstTabEvent())
        awaitMain { pager.currentItem == 0 }
    }


    private fun View.likeButton() = findViewById<DPLikeButton>(R.id.ttdp_draw_item_like_button)!!

    private fun View.likeCount() = findViewById<TextView>(R.id.ttdp_draw_item_like)!!.text.toString()

    @Test
    fun likingAVideoSendsTheLikeAndCountsIt() {
        val pager = showDrawFeed()
        val page = pager.getChildAt(0)
        val item = (pager.adapter as DrawAdapter).getItem(0) as VideoItem
        val count = page.likeCount().toInt()
        val before = server.received().size

        page.likeButton().performClick()
        awaitMain { server.received().size > before && !DrawActionUtils.isPending(item.groupId) }

        assertTrue(page.likeButton().isLiked)
        assertEquals((count + 1).toString(), page.likeCount())
    }

    @Test
    fun aLikeTheServerRefusesIsTakenBack() {
        val page = showDrawFeed().getChildAt(0)
        val count = page.likeCount()
        val liked = page.likeButton().isLiked
        server.stop()

        page.likeButton().performClick()
        assertTrue(page.likeButton().isLiked != liked)
        awaitMain { page.likeButton().isLiked == liked }

        assertEquals(count, page.likeCount())
    }
}

/** The draw widget of [params] as the home tab shows it, once its first page is on screen. */
fun showDrawFeed(params: DPWidgetDrawParams = DPWidgetDrawParams.obtain()): RecyclerView {
    var shown = false
    val widget = DPSdk.factory().createDraw(params.listener(object : IDPDrawListener() {
        override fun onDPPageChange(position: Int, map: MutableMap<String, Any>?) {
            shown = true
        }
    }))
    showInActivity(widget.fragment)
    val pager = widget.fragment.requireView().findViewById<RecyclerView>(R.id.ttdp_draw_pager)!!
    awaitMain { shown && pager.childCount > 0 }
    return pager
}
