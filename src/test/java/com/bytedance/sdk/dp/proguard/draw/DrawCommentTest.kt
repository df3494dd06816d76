package com.bytedance.sdk.dp.proguard.draw

import android.os.Looper
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.sdk.dp.dpsdk_lite.R
import com.bytedance.sdk.dp.proguard.model.VideoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ServerRule
import server.awaitMain

/** The draw feed's comment button opens the comment page; a comment written there is posted to the server. */
@RunWith(RobolectricTestRunner::class)
class DrawCommentTest {
    @get:Rule
    val serverRule = ServerRule()
    private val server get() = serverRule.server

    @Test
    fun theCommentButtonOpensTheCommentPageWhereACommentIsPosted() {
        val pager = showDrawFeed()
        val root = pager.rootView
        val activity = pager.context
        val item = (pager.adapter as DrawAdapter).getItem(0) as VideoItem
        val count = item.commentCount

        pager.getChildAt(0).findViewById<TextView>(R.id.ttdp_draw_item_comment)!!.performClick()
        awaitMain { root.findViewById<WebView>(R.id.ttdp_draw_comment_web) != null }
        val web = root.findViewById<WebView>(R.id.ttdp_draw_comment_web)!!
        assertTrue("the comment page comes from the server", shadowOf(web).lastLoadedUrl.startsWith(server.baseUrl()))
        val title = root.findViewById<TextView>(R.id.ttdp_draw_comment_title)!!
        assertEquals(activity.getString(R.string.ttdp_str_comment_count, item.commentCount.toString()), title.text.toString())

        root.findViewById<FrameLayout>(R.id.fl_comment)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        dialog.findViewById<EditText>(R.id.ttdp_comment_input)!!.setText("Great episode")
        val before = server.received().size
        dialog.findViewById<TextView>(R.id.ttdp_comment_send)!!.performClick()
        awaitMain { title.text.toString() == activity.getString(R.string.ttdp_str_comment_count, (count + 1).toString()) }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(server.received().size > before)
        assertEquals("the feed's item counts the comment too", count + 1, item.commentCount)
    }
}
