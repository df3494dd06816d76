package com.bytedance.sdk.dp.proguard.grid

import android.os.Looper
import com.bytedance.sdk.dp.DPWidgetGridParams
import com.bytedance.sdk.dp.IDPGridListener
import com.bytedance.sdk.dp.proguard.adcache.AdCache
import com.bytedance.sdk.dp.proguard.adcache.AdItem
import com.bytedance.sdk.dp.proguard.adcache.AdParams
import com.bytedance.sdk.dp.proguard.item.AdPlaceholderItem
import com.bytedance.sdk.dp.proguard.item.VideoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ServerRule

/** The grid's pages and the ad places it puts in them, with the ad cache's ads and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class GridPresenterTest {
    @get:Rule
    val serverRule = ServerRule()
    private val pages = mutableListOf<List<Any>?>()
    private var answered = false

    /** Runs what the main thread has due, without moving its clock, until done. */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no answer in time" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun presenter(code: String): GridPresenter {
        val params = DPWidgetGridParams.obtain().listener(object : IDPGridListener() {
            override fun onDPRequestSuccess(list: MutableList<MutableMap<String, Any>>?) {
                answered = true
            }
        })
        return GridPresenter().apply {
            setParams(params, "")
            setAdData(AdParams.create("").codeId(code))
            attachView(object : GridContract.PresenterView {
                override fun onDataLoaded(code: Int, refresh: Boolean, insertAd: Boolean, items: MutableList<Any>?) {
                    pages.add(items)
                }
            })
        }
    }

    private fun cacheAd(code: String) =
        AdCache.getInstance().pushAd(AdParams.create("").codeId(code), AdItem(Any(), System.currentTimeMillis()))

    @Test
    fun anAdInTheCacheTakesThePlaceAfterTheThirdVideo() {
        cacheAd("grid-ad-1")
        presenter("grid-ad-1").refresh(false)

        awaitMain { pages.isNotEmpty() }

        val items = pages[0]!!
        assertEquals(listOf(false, false, false, true, false), items.map { it is AdPlaceholderItem })
        assertTrue(items.filter { it !is AdPlaceholderItem }.all { it is VideoItem })
    }

    @Test
    fun aPageWaitsForItsFirstAdAndComesAsSoonAsTheAdIsCached() {
        presenter("grid-ad-2").refresh(false)
        awaitMain { answered }
        assertTrue("held while the first ad is awaited", pages.isEmpty())

        cacheAd("grid-ad-2")
        awaitMain { pages.isNotEmpty() }

        assertTrue(pages[0]!![3] is AdPlaceholderItem)
    }

    @Test
    fun aPageWhoseAdDoesNotComeIsShownWithoutOneOnceTheWaitRunsOut() {
        presenter("grid-ad-3").refresh(false)
        awaitMain { answered }

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))

        assertEquals(1, pages.size)
        assertTrue(pages[0]!!.none { it is AdPlaceholderItem })
    }
}
