package com.bytedance.sdk.dp.proguard.feedwidget

import android.os.Looper
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetUniversalParams
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.bytedance.sdk.dp.core.act.DPDrawPlayActivity
import com.bytedance.sdk.dp.proguard.model.VideoItem
import com.bytedance.sdk.dp.utils.InnerManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ServerRule
import server.awaitMain

/** The universal (native) feed widget, loaded through the SDK's factory. */
@RunWith(RobolectricTestRunner::class)
class FeedWidgetTest {
    @get:Rule
    val serverRule = ServerRule()

    @Test
    fun aPageWithNoItemTheWidgetCanShowIsAnError() {
        var component: Any? = null
        var error: Int? = null
        DPSdk.factory().loadUniversal(DPWidgetUniversalParams.obtain(), object : IDPWidgetFactory.Callback {
            override fun onSuccess(result: Any?) {
                component = result
            }

            override fun onError(code: Int, msg: String?) {
                error = code
            }
        })
        val end = System.currentTimeMillis() + 10_000
        while (error == null && component == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }

        assertNull("the server's videos are no items of this widget", component)
        assertEquals(-3, error)
    }

    @Test
    fun aRefreshOfTheComponentAsksTheServerAgain() {
        InnerManager.setContext(RuntimeEnvironment.getApplication())
        val answers = mutableListOf<Any?>()
        val component = FeedWidgetComponent("", DPWidgetUniversalParams.obtain(), object : IDPWidgetFactory.Callback {
            override fun onSuccess(result: Any?) {
                answers.add(result)
            }

            override fun onError(code: Int, msg: String?) {
                answers.add(code)
            }
        })
        component.start()
        awaitMain { answers.size == 1 }
        assertEquals("the server's videos are no items of this widget", -3, answers[0])
        component.refresh()
        awaitMain { answers.size == 2 }
    }

    @Test
    fun anItemOfTheComponentOpensTheDrawFeed() {
        val app = RuntimeEnvironment.getApplication()
        InnerManager.setContext(app)
        val component = FeedWidgetComponent("", DPWidgetUniversalParams.obtain(), null)
        component.setFeeds(listOf(VideoItem()))

        component.apiDatas.single().enterDetail()

        assertEquals(DPDrawPlayActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
