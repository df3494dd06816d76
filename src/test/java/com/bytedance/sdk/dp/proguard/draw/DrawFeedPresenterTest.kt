package com.bytedance.sdk.dp.proguard.draw

import android.os.Looper
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.proguard.adcache.AdCache
import com.bytedance.sdk.dp.proguard.adcache.AdItem
import com.bytedance.sdk.dp.proguard.adcache.AdParams
import com.bytedance.sdk.dp.proguard.model.VideoItem
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ServerRule
import server.awaitMain

/** The draw feed presenter's rules: where ads go between the videos, and paging through the server's feed. */
@RunWith(RobolectricTestRunner::class)
class DrawFeedPresenterTest {
    @get:Rule
    val serverRule = ServerRule()
    private val server get() = serverRule.server

    /** What the presenter hands the screen: (refresh, loadMore, items) per call. */
    private class FakeView : DrawFeedContract.View {
        val shown = mutableListOf<Triple<Boolean, Boolean, List<*>>>()
        override fun showItems(code: Int, refresh: Boolean, loadMore: Boolean, items: List<*>?) {
            if (code == 0 && items != null) shown.add(Triple(refresh, loadMore, items))
        }
        override fun showIndexedItems(code: Int, backward: Boolean, refresh: Boolean, items: List<*>?) {}
        override fun setLoadMoreVisible(visible: Boolean) {}
        override fun setRefreshVisible(visible: Boolean) {}
        override fun setHeaderVisible(visible: Boolean) {}
        override fun setCanLoadMore(canLoadMore: Boolean) {}
        override fun getItemCount() = shown.sumOf { it.third.size }
        override fun getItem(position: Int): Any? = null
        override fun getPageSize() = 0
        override fun getLoadedCount() = itemCount
        override fun getCategoryTitle(): String? = null
    }

    private fun videos(n: Int) = List(n) { VideoItem() }

    private fun presenter(adParams: AdParams, params: DPWidgetDrawParams) = DrawFeedPresenter().apply {
        setDrawParams(params)
        setSceneType(0)
        bindCursors(adParams, null, null, null)
    }

    @Test
    fun adsGoAfterTheFirstConfiguredItemsThenAtEachInterval() {
        val adParams = AdParams.obtain("draw").codeId("draw-code")
        repeat(3) { AdCache.getInstance().pushAd(adParams, AdItem(null, System.currentTimeMillis())) }

        val list = presenter(adParams, DPWidgetDrawParams.obtain()).buildDisplayList(videos(16))

        val adPositions = list.indices.filter { list[it] is FeedAdItem }
        // first ad after the 4th video, the second after 5 more, then after every 5 more (start 4, mid 6, interval 6)
        assertEquals(listOf(3, 9, 15), adPositions)
        assertEquals(19, list.size)
    }

    @Test
    fun withoutACachedAdNoPlaceIsAddedAndTheHostHearsOfTheMissedAd() {
        val adParams = AdParams.obtain("draw").codeId("empty-code")
        var fillFails = 0
        val params = DPWidgetDrawParams.obtain().adListener(object : IDPAdListener() {
            override fun onDPAdFillFail(map: MutableMap<String, Any>?) {
                fillFails++
            }
        })

        val list = presenter(adParams, params).buildDisplayList(videos(8))

        assertEquals(8, list.size)
        assertTrue(list.none { it is FeedAdItem })
        // the first slot, the second, then every later video while no ad fills the interval slot
        assertEquals(5, fillFails)
    }

    @Test
    fun loadMoreBringsTheServersNextPageAfterTheFirst() {
        val view = FakeView()
        val presenter = presenter(AdParams.obtain("draw"), DPWidgetDrawParams.obtain())
        presenter.attachView(view)

        presenter.loadMore(false)
        presenter.loadMore(true) // a second load while the first runs is dropped
        awaitMain { view.shown.size == 1 }
        presenter.loadMore(true)
        awaitMain { view.shown.size == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(2, view.shown.size)
        assertEquals(false to false, view.shown[0].first to view.shown[0].second)
        assertEquals(false to true, view.shown[1].first to view.shown[1].second)
        assertTrue(view.shown.all { it.third.isNotEmpty() })
        presenter.detachView()
    }
}
