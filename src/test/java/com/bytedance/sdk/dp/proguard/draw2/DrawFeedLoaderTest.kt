package com.bytedance.sdk.dp.proguard.draw2

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetVideoCardParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.bytedance.sdk.dp.proguard.adcache.AdCache
import com.bytedance.sdk.dp.proguard.adcache.AdItem
import com.bytedance.sdk.dp.proguard.adcache.AdParams
import com.bytedance.sdk.dp.proguard.content.ContentAdapter
import com.bytedance.sdk.dp.proguard.event.ExposureTracker
import com.bytedance.sdk.dp.proguard.item.AdPlaceholderItem
import com.bytedance.sdk.dp.proguard.model.VideoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ServerRule
import server.awaitMain

/** The video card, loaded through the SDK's factory from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DrawFeedLoaderTest {
    @get:Rule
    val serverRule = ServerRule()

    private class Result : IDPWidgetFactory.Callback {
        var card: DrawFeedResult? = null
        var error: Int? = null
        override fun onSuccess(result: Any?) {
            card = result as DrawFeedResult
        }

        override fun onError(code: Int, msg: String?) {
            error = code
        }
    }

    private fun rows(card: DrawFeedResult): List<Any> {
        val list = card.view as RecyclerView
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        return (list.adapter as ContentAdapter<*>).items
    }

    @Test
    fun theCardShowsThePageWithAnAdPlaceAtTheFirstAdPosition() {
        repeat(2) { AdCache.getInstance().pushAd(AdParams.create("").codeId("card-ad"), AdItem(Any(), System.currentTimeMillis())) }
        var videos: List<Map<String, Any>>? = null
        val result = Result()
        DPSdk.factory().loadVideoCard(DPWidgetVideoCardParams.obtain().adCodeId("card-ad").listener(object : IDPDrawListener() {
            override fun onDPRequestSuccess(list: MutableList<MutableMap<String, Any>>?) {
                videos = list
            }
        }), result)
        awaitMain { result.card != null || result.error != null }

        val rows = rows(result.card!!)
        assertEquals(videos!!.size + 1, rows.size)
        assertEquals(listOf(3), rows.indices.filter { rows[it] is AdPlaceholderItem })
    }

    @Test
    fun aPageHeldForItsFirstAdComesWhenTheAdIsCached() {
        val slot = AdParams.create("").codeId("late-card-ad")
        val result = Result()
        DPSdk.factory().loadVideoCard(DPWidgetVideoCardParams.obtain().adCodeId("late-card-ad").listener(object : IDPDrawListener() {
            override fun onDPRequestSuccess(list: MutableList<MutableMap<String, Any>>?) {
                assertEquals("held until the ad comes", null, result.card)
                AdCache.getInstance().pushAd(slot, AdItem(Any(), System.currentTimeMillis()))
            }
        }), result)
        val end = System.currentTimeMillis() + 10_000
        while (result.card == null) {
            check(System.currentTimeMillis() < end) { "the page did not come with the ad" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val rows = rows(result.card!!)
        assertEquals(3, rows.indexOfFirst { it is AdPlaceholderItem })
    }

    @Test
    fun theShownVideosOfACardReachItsExposureListener() {
        val first = Result()
        DPSdk.factory().loadVideoCard(DPWidgetVideoCardParams.obtain(), first)
        awaitMain { first.card != null || first.error != null }
        val videos = rows(first.card!!).filterIsInstance<VideoItem>()

        val seen = mutableListOf<Any?>()
        val result = Result()
        DrawFeedLoader().loadWithItems(videos, result, 0, object : ExposureTracker.ExposureListener() {
            override fun onItemExposed(item: Any?, position: Int) {
                seen.add(item)
            }
        })
        awaitMain { result.card != null }
        rows(result.card!!)
        result.card!!.reportShow()

        assertTrue(seen.isNotEmpty())
        assertEquals(videos.subList(0, seen.size), seen)
    }
}
