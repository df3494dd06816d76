package com.bytedance.sdk.dp.proguard.profile

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetUserProfileParam
import com.bytedance.sdk.dp.dpsdk_lite.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ServerRule
import server.awaitMain
import server.showInActivity

/** The user profile widget from the SDK's factory, fed by the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserProfileWidgetTest {
    @get:Rule
    val serverRule = ServerRule()
    private val server get() = serverRule.server

    @Test
    fun profileShowsItsCountsInItsTabsAndTheFavoriteVideosFromTheServer() {
        val widget = DPSdk.factory().createUserProfile(DPWidgetUserProfileParam.get()
            .pageType(DPWidgetUserProfileParam.PageType.USER_HOME_PAGE)
            .showDramaHistory(true))
        showInActivity(widget.fragment)

        val pager = widget.fragment.requireView().findViewById<ViewPager>(R.id.ttdp_user_home_page_view_pager)!!
        assertEquals("favorites, follows and dramas", 3, pager.adapter!!.count)
        awaitMain { pager.childCount > 0 }
        val favorites = (pager.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as RecyclerView
        awaitMain { favorites.childCount > 0 }

        val counted = Regex(".*\\d$")
        awaitMain { (0..2).all { counted.matches(pager.adapter!!.getPageTitle(it).toString()) } }
        assertTrue("the counts and the favorites were asked for", server.received().size >= 2)
    }
}
