package com.branevan.game.commongamenew.drama.activity

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.DramaServer
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.bytedance.sdk.djx.djxsdk_core.R as DjxR

@RunWith(RobolectricTestRunner::class)
class DramaDetailsActivityTest {

    private val server = DramaServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun aLockedEpisodeUnlocksOnlyThroughTheAppsRewardAd() {
        val app = RuntimeEnvironment.getApplication()
        DJXSdk.init(app)
        DramaDetailsActivity.start(app, DJXDrama().apply { id = DramaServer.DRAMA_ID; index = 2; total = DramaServer.TOTAL })
        val activity = Robolectric.buildActivity(DramaDetailsActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        DramaServer.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(DjxR.id.djx_reward_confirm) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(DjxR.id.djx_reward_confirm)!!.performClick()

        val unlockDialog = ShadowDialog.getLatestDialog()
        unlockDialog.findViewById<View>(R.id.btn_confirm)!!.performClick()
        DramaServer.waitFor { findButton(activity.binding.adContainer, "Close") != null }
        assertFalse("nothing unlocks before the ad ends", 2 in server.unlocked)

        findButton(activity.binding.adContainer, "Close")!!.performClick()
        assertFalse(unlockDialog.isShowing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_close)!!.performClick()
        DramaServer.waitFor { 2 in server.unlocked }
        assertTrue(server.paths.any { it.endsWith("/djx/unlock") })
    }

    private fun findButton(view: View, text: String): Button? = when {
        view is Button && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findButton(view.getChildAt(it), text) }
        else -> null
    }
}
