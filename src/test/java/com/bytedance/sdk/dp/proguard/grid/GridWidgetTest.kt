package com.bytedance.sdk.dp.proguard.grid

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetGridParams
import com.bytedance.sdk.dp.IDPGridListener
import com.bytedance.sdk.dp.dpsdk_lite.R
import com.bytedance.sdk.dp.proguard.adcache.AdCache
import com.bytedance.sdk.dp.proguard.adcache.AdItem
import com.bytedance.sdk.dp.proguard.adcache.AdParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ServerRule
import server.awaitMain
import server.showInActivity

/** The grid widget from the SDK's factory, fed by the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class GridWidgetTest {
    @get:Rule
    val serverRule = ServerRule()
    private val server get() = serverRule.server

    private fun showGrid(listener: IDPGridListener, params: DPWidgetGridParams = DPWidgetGridParams.obtain()): RecyclerView {
        val widget = DPSdk.factory().createGrid(params.listener(listener))
        showInActivity(widget.fragment)
        return widget.fragment.requireView() as RecyclerView
    }

    @Test
    fun gridLoadsAPageFromTheServerAndShowsItsVideos() {
        var loaded: List<Map<String, Any>>? = null
        val grid = showGrid(object : IDPGridListener() {
            override fun onDPRequestSuccess(list: MutableList<MutableMap<String, Any>>?) {
                loaded = list
            }
        })

        awaitMain { grid.childCount > 0 }

        assertEquals("every item of the page is a cell", loaded!!.size, grid.adapter!!.itemCount)
        assertTrue(grid.getChildAt(0).findViewById<TextView>(R.id.ttdp_grid_item_desc) != null)
    }

    @Test
    fun aCachedAdShowsInTheGridsAdPlace() {
        val adView = View(RuntimeEnvironment.getApplication())
        AdCache.getInstance().pushAd(AdParams.create("").codeId("grid-widget-ad"),
            object : AdItem(Any(), System.currentTimeMillis()) {
                override fun getAdView() = adView
            })

        val grid = showGrid(object : IDPGridListener() {}, DPWidgetGridParams.obtain().adCodeId("grid-widget-ad"))
        awaitMain { adView.parent != null }

        assertEquals(3, grid.getChildAdapterPosition(adView.parent as View))
    }

    @Test
    fun aFailedRequestReachesTheHostAndShowsNothing() {
        server.stop()
        var failed = 0
        val grid = showGrid(object : IDPGridListener() {
            override fun onDPRequestFail(code: Int, msg: String?, map: MutableMap<String, Any>?) {
                failed++
            }
        })

        awaitMain { failed > 0 }

        assertEquals(0, grid.adapter!!.itemCount)
    }
}
