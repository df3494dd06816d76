package com.branevan.game.commongamenew.drama.activity

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.branevan.game.commongamenew.R
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ServerRule
import server.awaitMain
import com.bytedance.sdk.djx.djxsdk_core.R as DjxR

@RunWith(RobolectricTestRunner::class)
class DramaDetailsActivityTest {

    @get:Rule
    val serverRule = ServerRule()

    @Test
    fun aLockedEpisodeUnlocksOnlyThroughTheAppsRewardAd() {
        val server = serverRule.server
        val app = RuntimeEnvironment.getApplication()
        DJXSdk.init(app)
        // the catalogue's drama 7 (25 episodes), past the five that the activity keeps free
        DramaDetailsActivity.start(app, DJXDrama().apply { id = 7; index = 6; total = 25 })
        val activity = Robolectric.buildActivity(DramaDetailsActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(DjxR.id.djx_reward_confirm) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(DjxR.id.djx_reward_confirm)!!.performClick()

        val unlockDialog = ShadowDialog.getLatestDialog()
        unlockDialog.findViewById<View>(R.id.btn_confirm)!!.performClick()
        awaitMain { findButton(activity.binding.adContainer, "Close") != null }
        assertTrue("nothing unlocks before the ad ends", server.isLocked(7, 6, 5))

        findButton(activity.binding.adContainer, "Close")!!.performClick()
        assertFalse(unlockDialog.isShowing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_close)!!.performClick()
        awaitMain { !server.isLocked(7, 6, 5) }
    }

    private fun findButton(view: View, text: String): Button? = when {
        view is Button && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findButton(view.getChildAt(it), text) }
        else -> null
    }
}
