package com.bytedance.sdk.dp.proguard.feed

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.bytedance.sdk.dp.core.act.DPNewsDetailActivity
import com.bytedance.sdk.dp.dpsdk_lite.R
import com.bytedance.sdk.dp.utils.SpCache
import org.json.JSONObject
import org.junit.Assert.assertEquals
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

/** The news tabs widget from the SDK's factory, fed by the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewsWidgetTest {
    @get:Rule
    val serverRule = ServerRule()
    private val server get() = serverRule.server

    @Test
    fun newsTabsLoadTheirChannelFromTheServerAndShowItsNews() {
        var loaded: List<Map<String, Any>>? = null
        val widget = DPSdk.factory().createNewsTabs(DPWidgetNewsParams.obtain().listener(object : IDPNewsListener() {
            override fun onDPRequestSuccess(list: MutableList<MutableMap<String, Any>>?) {
                loaded = list
            }
        }))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = android.R.id.custom }
        activity.setContentView(container)
        activity.supportFragmentManager.beginTransaction().replace(container.id, widget.fragment).commitNowAllowingStateLoss()

        awaitMain { loaded != null }
        val root = widget.fragment.requireView()
        val pager = root.findViewById<androidx.viewpager.widget.ViewPager>(R.id.ttdp_news_vp_content)!!
        assertEquals("one tab for the feed's channel", 1, pager.adapter!!.count)
        val list = (pager.getChildAt(0) as RecyclerView)
        awaitMain { list.childCount > 0 }

        assertEquals("every item of the page is a row", loaded!!.size, list.adapter!!.itemCount)
        assertTrue(server.received().isNotEmpty())
        val row = list.getChildAt(0)
        assertTrue(row.findViewById<TextView>(R.id.ttdp_news_title) != null)
        assertTrue(row.findViewById<TextView>(R.id.ttdp_news_tv_video_duration)!!.text.contains(":"))
    }

    @Test
    fun aNewsItemKeptUnderACodeOpensItsDetail() {
        SpCache.getCache().put("code-1", JSONObject().put("", "123").toString())
        val results = mutableListOf<Int>()

        DPSdk.factory().enterNews(DPWidgetNewsParams.obtain(), "code-1") { code, _ -> results.add(code) }

        assertEquals(listOf(0), results)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DPNewsDetailActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun aCodeWithNoNewsKeptUnderItDoesNotOpen() {
        val results = mutableListOf<Int>()
        val listener = IDPWidgetFactory.IEnterListener { code, _ -> results.add(code) }
        DPSdk.factory().enterNews(DPWidgetNewsParams.obtain(), "", listener)
        DPSdk.factory().enterNews(DPWidgetNewsParams.obtain(), "unknown-code", listener)

        assertEquals(listOf(-1, -1), results)
    }
}
