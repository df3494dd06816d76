package com.branevan.game.commongamenew.drama.helper

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.dialog.DialogConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RewardHelperTest {

    private val finished = mutableListOf<Triple<Int, Boolean, JSONObject?>>()
    private lateinit var activity: FragmentActivity
    private lateinit var adContainer: FrameLayout
    private lateinit var helper: RewardHelper

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        adContainer = FrameLayout(activity)
        activity.setContentView(adContainer)
        helper = RewardHelper(activity, adContainer, null, "test", object : RewardHelper.RewardCallback {
            override fun jumpWithdrawPage(type: Int) {}

            override fun rewardFinish(rewardType: Int, isSuccess: Boolean, extra: JSONObject?) {
                finished.add(Triple(rewardType, isSuccess, extra))
            }
        })
    }

    @Test
    fun taskRewardIsCreditedOnlyAfterItsAdThenTheExtraRewardEndsIt() {
        val before = UserConfig.userRed
        helper.handleReward(8)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(DialogConfig.isDialogShow())

        click(dialog, R.id.btn_confirm)
        idle()
        assertEquals("nothing is credited while the ad plays", before, UserConfig.userRed)
        val close = findButton(adContainer, "Close")!!
        close.performClick()
        idle()

        assertEquals(before + 2 * UserConfig.rewardRed, UserConfig.userRed)
        assertFalse(dialog.isShowing)
        val extraDialog = ShadowDialog.getLatestDialog()
        assertNotSame(dialog, extraDialog)
        assertTrue(finished.isEmpty())

        click(extraDialog, R.id.btn_close)
        assertEquals(1, finished.size)
        assertEquals(8, finished[0].first)
        assertTrue(finished[0].second)
        assertFalse(DialogConfig.isDialogShow())
    }

    @Test
    fun closingARewardDialogEndsTheRewardUnpaid() {
        val before = UserConfig.userRed
        helper.handleReward(1)
        click(ShadowDialog.getLatestDialog(), R.id.btn_close)
        idle()
        assertEquals(listOf(Triple(1, false, null)), finished)
        assertEquals(before, UserConfig.userRed)
    }

    @Test
    fun aFullTurnBarOpensTheTurnReward() {
        repeat(UserConfig.turnNeed - 1) { helper.addTurn() }
        assertFalse(DialogConfig.isDialogShow())
        helper.addTurn()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id)!!.performClick()
    }

    private fun findButton(view: View, text: String): Button? = when {
        view is Button && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findButton(view.getChildAt(it), text) }
        else -> null
    }
}
