package com.bytedance.sdk.dp.proguard.profile

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetUserProfileParam
import com.bytedance.sdk.dp.dpsdk_lite.R
import com.bytedance.sdk.dp.proguard.follow.FollowManager
import com.bytedance.sdk.dp.proguard.item.BannerItem
import com.bytedance.sdk.dp.proguard.model.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ServerRule
import server.awaitMain
import server.showInActivity

/** The profile's focus page (FollowAdapter's rows) from the SDK's factory, following through the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class FocusWidgetTest {
    @get:Rule
    val serverRule = ServerRule()
    private val server get() = serverRule.server

    @Test
    fun aFollowedAuthorIsListedAndItsButtonUnfollowsIt() {
        val author = UserInfo(BannerItem().apply { title = "an author"; source = 7 })
        FollowManager.getInstance().addFollowing(author)
        FollowManager.getInstance().follow(0L, author.userId, 25, "", null)
        awaitMain { FollowManager.getInstance().followed.contains(author) }

        val widget = DPSdk.factory().createUserProfile(DPWidgetUserProfileParam.get()
            .pageType(DPWidgetUserProfileParam.PageType.USER_FOCUS_PAGE))
        val activity = showInActivity(widget.fragment)
        shadowOf(Looper.getMainLooper()).idle()

        val row = (widget.fragment.requireView() as android.view.ViewGroup).getChildAt(0) as RecyclerView
        assertEquals(1, row.childCount)
        val name = row.getChildAt(0).findViewById<TextView>(R.id.ttdp_user_name)!!
        val button = row.getChildAt(0).findViewById<TextView>(R.id.ttdp_user_follow_text)!!
        assertEquals("an author", name.text.toString())
        assertEquals(activity.getString(R.string.ttdp_home_page_focused_text), button.text.toString())

        button.performClick()
        assertEquals(activity.getString(R.string.ttdp_home_page_focus_text), button.text.toString())
        awaitMain { FollowManager.getInstance().followed.isEmpty() }
        assertTrue(server.received().size >= 2)
    }
}
