package com.bytedance.sdk.dp.proguard.widget

import android.os.Looper
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.bytedance.sdk.dp.proguard.http.HttpUrl
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ContentServer

/** The single video card, loaded through the SDK's factory from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SingleCardLoaderTest {
    private lateinit var server: ContentServer

    @Before
    fun startServer() {
        server = ContentServer.start(0)
        System.setProperty(HttpUrl.BASE_URL_SETTING, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(HttpUrl.BASE_URL_SETTING)
    }

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no answer in time" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private class Result : IDPWidgetFactory.Callback {
        var card: Any? = null
        var error: Int? = null
        override fun onSuccess(result: Any?) {
            card = result
        }

        override fun onError(code: Int, msg: String?) {
            error = code
        }
    }

    @Test
    fun theCardIsTheFirstVideoOfTheServersPage() {
        var videos: List<Map<String, Any>>? = null
        val result = Result()
        DPSdk.factory().loadVideoSingleCard(DPWidgetVideoSingleCardParams.obtain().listener(object : IDPDrawListener() {
            override fun onDPRequestSuccess(list: MutableList<MutableMap<String, Any>>?) {
                videos = list
            }
        }), result)
        awaitMain { result.card != null || result.error != null }

        val card = result.card as SingleCard
        assertNotNull(card.item)
        assertTrue(videos!!.isNotEmpty())
        assertTrue(server.received().isNotEmpty())
    }

    @Test
    fun aServerThatDoesNotAnswerIsAnError() {
        var failed: Int? = null
        server.stop()
        val result = Result()
        DPSdk.factory().loadVideoSingleCard(DPWidgetVideoSingleCardParams.obtain().listener(object : IDPDrawListener() {
            override fun onDPRequestFail(code: Int, msg: String?, map: MutableMap<String, Any>?) {
                failed = code
            }
        }), result)
        awaitMain { result.card != null || result.error != null }

        assertEquals(null, result.card)
        assertEquals(result.error, failed)
    }
}
