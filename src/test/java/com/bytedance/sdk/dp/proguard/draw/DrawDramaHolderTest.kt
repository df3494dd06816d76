package com.bytedance.sdk.dp.proguard.draw

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.core.act.DPDrawPlayActivity
import com.bytedance.sdk.dp.core.business.budrama.DramaStore
import com.bytedance.sdk.dp.dpsdk_lite.R
import com.bytedance.sdk.dp.proguard.model.VideoItem
import com.bytedance.sdk.dp.utils.InnerManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import server.ServerRule

/** A drama feed (draw content type 2) from the server stand-in: its pages are drama pages bound to their episode. */
@RunWith(RobolectricTestRunner::class)
class DrawDramaHolderTest {
    @get:Rule
    val serverRule = ServerRule()

    /** The drama feed on screen, once its first page is shown. */
    private fun showDramaFeed() = showDrawFeed(DPWidgetDrawParams.obtain().drawContentType(2))

    @Test
    fun aDramaFeedShowsEachEpisodeOnADramaPage() {
        val pager = showDramaFeed()
        val holder = pager.getChildViewHolder(pager.getChildAt(0)) as DrawAdapter.PageHolder
        assertTrue(holder.page is DrawDramaHolder)
        val item = (pager.adapter as DrawAdapter).getItem(0) as VideoItem
        assertNotNull(item.drama)
        val title = holder.itemView.findViewById<TextView>(R.id.ttdp_drama_title_hint)!!
        assertEquals(item.drama.title, title.text.toString())
    }

    @Test
    fun watchingTheDramaOpensItsFeedOnceItsVideoIsReady() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val app = RuntimeEnvironment.getApplication()
        InnerManager.setContext(app)
        val pager = showDramaFeed()
        val item = (pager.adapter as DrawAdapter).getItem(0) as VideoItem
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        pager.getChildAt(0).findViewById<View>(R.id.ttdp_drama_enter_btn)!!.performClick()

        assertEquals(DPDrawPlayActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals("the drama is kept as the last one watched", item.drama.id, DramaStore.getInstance().getRecord(item.drama.id).id)
    }
}
