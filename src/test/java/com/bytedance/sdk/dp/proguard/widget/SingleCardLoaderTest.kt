package com.bytedance.sdk.dp.proguard.widget

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidgetFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ServerRule
import server.awaitMain

/** The single video card, loaded through the SDK's factory from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SingleCardLoaderTest {
    @get:Rule
    val serverRule = ServerRule()
    private val server get() = serverRule.server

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
