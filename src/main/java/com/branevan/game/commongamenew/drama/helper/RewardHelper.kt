package com.branevan.game.commongamenew.drama.helper

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.SensorHelper
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.BidAdLoader
import com.branevan.game.commongamenew.drama.bean.AdBean
import com.branevan.game.commongamenew.drama.bean.RewardBean
import com.branevan.game.commongamenew.drama.dialog.BaseDialog
import com.branevan.game.commongamenew.drama.dialog.DialogCallback
import com.branevan.game.commongamenew.drama.dialog.DialogConfig
import com.branevan.game.commongamenew.drama.dialog.DramaUnLockDialog
import com.branevan.game.commongamenew.drama.dialog.ExtraRewardDialog
import com.branevan.game.commongamenew.drama.dialog.FinishRewardDialog
import com.branevan.game.commongamenew.drama.dialog.NewUserHbDialog
import com.branevan.game.commongamenew.drama.dialog.RewardDialog
import com.branevan.game.commongamenew.drama.dialog.UnlockExtraRewardDialog
import com.branevan.game.commongamenew.drama.dialog.VideoCashRewardDialog
import com.branevan.game.commongamenew.drama.view.RewardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The rewards of a screen: [handleReward] opens the dialog of a reward type; its confirm plays the
 * highest-bidding ad (one of the `RewardHelper...Closure` jobs) and the reward is credited only once
 * the ad ran to its end. [rewardCallback] hears when a reward ends, with or without success.
 *
 * Reward types: 1 new user, 3 video cash, 4 turn, 5 turn by sliding, 6 withdrawal, 8 task (then its extra
 * reward), 9 unlock (then its extra reward), 11 finished drama, 12 daily sign-in.
 */
class RewardHelper(
    val activity: Activity,
    val adContainer: ViewGroup,
    private val rewardView: RewardView?,
    val scene: String,
    val rewardCallback: RewardCallback
) {

    interface RewardCallback {
        fun jumpWithdrawPage(type: Int)
        fun rewardFinish(rewardType: Int, isSuccess: Boolean, extra: JSONObject? = null)
    }

    private val scope = MainScope()
    private var loadingView: View? = null
    private var ipuTipsView: View? = null
    private var turnCount = 0

    init {
        rewardView?.setOnClickListener {
            if (turnCount >= UserConfig.turnNeed) handleReward(4) else rewardCallback.jumpWithdrawPage(0)
        }
        updateMoney()
        updateTurn()
    }

    fun handleReward(rewardType: Int) {
        when (rewardType) {
            1 -> showNewUserDialog(rewardType)
            3 -> showVideoCashRewardDialog(rewardType)
            4 -> showTurnRewardDialog(rewardType)
            5 -> showTurnSlideRewardDialog(rewardType)
            6 -> showWithdrawRewardDialog(rewardType)
            8 -> showTaskRewardDialog(rewardType, JSONObject())
            9 -> showUnlockDialog(rewardType, JSONObject())
            11 -> showFinishRewardDialog(rewardType)
            12 -> showLaunchRewardDialog(rewardType)
        }
    }

    private fun red() = RewardBean(UserConfig.rewardRed)

    private fun gold() = RewardBean(UserConfig.rewardGold)

    private fun content(red: Int, gold: Int) = activity.getString(R.string.reward_content, red, gold)

    /** The dialog's confirm starts [job]; its close (or back) ends the reward without success. */
    private fun callback(rewardType: Int, job: () -> suspend (CoroutineScope) -> Unit) = object : DialogCallback {
        override fun onShow() = trackRewardDialog(rewardType, "show")

        override fun onConfirmClick() {
            trackRewardDialog(rewardType, "confirm")
            scope.launch(block = job())
        }

        override fun onCancelClick() = onCloseClick()

        override fun onCloseClick() = rewardCallback.rewardFinish(rewardType, isSuccess = false)

        override fun onDismiss() {}

        override fun onCancel() = onCloseClick()
    }

    private fun showNewUserDialog(rewardType: Int) {
        val red = red()
        val gold = gold()
        lateinit var dialog: NewUserHbDialog
        dialog = NewUserHbDialog(activity, content(red.amount * 2, gold.amount), callback(rewardType) {
            RewardHelperShowNewUserDialogOnConfirmClickClosure1x1(this, dialog, rewardType, red, red, gold)
        })
        dialog.show()
    }

    private fun showVideoCashRewardDialog(rewardType: Int) {
        lateinit var dialog: VideoCashRewardDialog
        dialog = VideoCashRewardDialog(activity, content(UserConfig.rewardRed, 0), callback(rewardType) {
            RewardHelperShowVideoCashRewardDialogOnConfirmClickClosure1x1(this, dialog, rewardType)
        })
        dialog.show()
    }

    private fun showTurnRewardDialog(rewardType: Int) {
        val red = red()
        val gold = gold()
        lateinit var dialog: RewardDialog
        dialog = RewardDialog(activity, content(red.amount * 2, gold.amount), callback(rewardType) {
            RewardHelperShowTurnRewardDialogOnConfirmClickClosure1x1(this, dialog, rewardType, red, red, gold)
        })
        dialog.show()
    }

    private fun showTurnSlideRewardDialog(rewardType: Int) {
        val red = red()
        val gold = gold()
        lateinit var dialog: RewardDialog
        dialog = RewardDialog(activity, content(red.amount * 2, gold.amount), callback(rewardType) {
            RewardHelperShowTurnSlideRewardDialogOnConfirmClickClosure1x1(this, dialog, rewardType, red, red, gold)
        })
        dialog.show()
    }

    private fun showTaskRewardDialog(rewardType: Int, extra: JSONObject) {
        val red = red()
        val gold = gold()
        lateinit var dialog: RewardDialog
        dialog = RewardDialog(activity, content(red.amount * 2, gold.amount), callback(rewardType) {
            RewardHelperShowTaskRewardDialogOnConfirmClickClosure1x1(this, dialog, rewardType, red, red, gold, extra)
        })
        dialog.show()
    }

    private fun showUnlockDialog(rewardType: Int, extra: JSONObject) {
        val red = red()
        val gold = gold()
        lateinit var dialog: DramaUnLockDialog
        dialog = DramaUnLockDialog(activity, content(red.amount * 2, gold.amount), callback(rewardType) {
            RewardHelperShowUnlockDialogOnConfirmClickClosure1x1(this, rewardType, red, red, gold, extra, dialog)
        })
        dialog.show()
    }

    private fun showFinishRewardDialog(rewardType: Int) {
        lateinit var dialog: FinishRewardDialog
        dialog = FinishRewardDialog(activity, content(UserConfig.rewardRed, 0), callback(rewardType) {
            RewardHelperShowFinishRewardDialogOnConfirmClickClosure1x1(this, dialog, rewardType)
        })
        dialog.show()
    }

    /** After a task reward: an extra reward for one more ad; closing it ends the task reward. */
    private fun showExtraRewardDialog(rewardType: Int, extra: JSONObject) {
        val red = UserConfig.rewardRed
        val gold = UserConfig.rewardGold
        lateinit var dialog: ExtraRewardDialog
        dialog = ExtraRewardDialog(activity, content(red, gold), extraCallback(rewardType, extra) {
            RewardHelperShowExtraRewardDialogOnConfirmClickClosure1x1(this, dialog, rewardType, red, gold, extra)
        })
        dialog.show()
    }

    /** After an unlock: an extra reward for one more ad; closing it ends the unlock. */
    private fun showUnlockExtraRewardDialog(rewardType: Int, extra: JSONObject) {
        val red = UserConfig.rewardRed
        val gold = UserConfig.rewardGold
        lateinit var dialog: UnlockExtraRewardDialog
        dialog = UnlockExtraRewardDialog(activity, content(red, gold), extraCallback(rewardType, extra) {
            RewardHelperShowUnlockExtraRewardDialogOnConfirmClickClosure1x1(this, dialog, rewardType, red, gold, extra)
        })
        dialog.show()
    }

    private fun extraCallback(rewardType: Int, extra: JSONObject, job: () -> suspend (CoroutineScope) -> Unit) =
        object : DialogCallback by callback(rewardType, job) {
            override fun onCancelClick() = onCloseClick()

            override fun onCloseClick() = rewardCallback.rewardFinish(rewardType, isSuccess = true, extra)

            override fun onCancel() = onCloseClick()
        }

    /** The sign-in reward: its ad is bid for first; the dialog offers it, or the reward without a video. */
    private fun showLaunchRewardDialog(rewardType: Int) {
        scope.launch {
            val adBean = BidAdLoader.getHighAd(BidAdLoader.defaultBidAdList, activity, adContainer)
            BaseDialog(
                activity, activity.getString(R.string.launch_reward_title), content(UserConfig.rewardRed, 0),
                activity.getString(R.string.dialog_watch_ad), activity.getString(R.string.dialog_claim_direct),
                RewardHelperShowLaunchRewardDialogClosure1x1(this@RewardHelper, rewardType, adBean), true
            ).show()
        }
    }

    private fun showWithdrawRewardDialog(rewardType: Int) {
        BaseDialog(
            activity, activity.getString(R.string.withdraw_reward_title), content(UserConfig.rewardRed, 0),
            activity.getString(R.string.dialog_watch_ad), null, callback(rewardType) {
                {
                    showLoading()
                    val adBean = BidAdLoader.getHighAd(BidAdLoader.defaultBidAdList, activity, adContainer)
                    AdLoader.loadAd(adBean, activity, RewardHelperShowWithdrawRewardDialogClosure1x1(this, rewardType, adBean))
                }
            }, true
        ).show()
    }

    private fun credit(isVideo: Boolean, red: RewardBean?, videoRed: RewardBean?, gold: RewardBean?) {
        UserConfig.userRed += (red?.amount ?: 0) + if (isVideo) videoRed?.amount ?: 0 else 0
        UserConfig.userGold += gold?.amount ?: 0
        updateMoney()
    }

    fun receivedDirectReward(rewardType: Int) {
        credit(false, RewardBean(UserConfig.rewardRed), null, null)
        if (rewardType == 12) UserConfig.bTodaySign = true
        rewardCallback.rewardFinish(rewardType, isSuccess = true)
    }

    fun receiveMultiReward(rewardType: Int, isVideo: Boolean, redBean: RewardBean, videoRedBean: RewardBean, goldBean: RewardBean) {
        credit(isVideo, redBean, videoRedBean, goldBean)
        rewardCallback.rewardFinish(rewardType, isSuccess = true)
    }

    fun receiveTaskReward(
        rewardType: Int, isVideo: Boolean, redBean: RewardBean?, videoRedBean: RewardBean?, goldBean: RewardBean?, extra: JSONObject
    ) {
        credit(isVideo, redBean, videoRedBean, goldBean)
        showExtraRewardDialog(rewardType, extra)
    }

    fun receiveTurnReward(rewardType: Int, isVideo: Boolean, redBean: RewardBean?, videoRedBean: RewardBean?, goldBean: RewardBean?) {
        credit(isVideo, redBean, videoRedBean, goldBean)
        turnCount = 0
        updateTurn()
        rewardCallback.rewardFinish(rewardType, isSuccess = true)
    }

    fun receiveUnlockReward(
        rewardType: Int, isVideo: Boolean, redBean: RewardBean?, videoRedBean: RewardBean?, goldBean: RewardBean?, extra: JSONObject
    ) {
        credit(isVideo, redBean, videoRedBean, goldBean)
        showUnlockExtraRewardDialog(rewardType, extra)
    }

    fun receiveExtraReward(rewardType: Int, red: Int, gold: Int, extra: JSONObject) {
        credit(false, RewardBean(red), null, RewardBean(gold))
        rewardCallback.rewardFinish(rewardType, isSuccess = true, extra)
    }

    /** One more turn (a video slid past); a full turn bar opens the turn reward. */
    fun addTurn() {
        turnCount++
        updateTurn()
        if (turnCount >= UserConfig.turnNeed && !DialogConfig.isDialogShow()) handleReward(5)
    }

    fun updateMoney() {
        rewardView?.setMoney(UserConfig.userRed)
    }

    fun updateTurn() {
        rewardView?.setTurn(turnCount, UserConfig.turnNeed)
    }

    fun showLoading() {
        if (loadingView == null) loadingView = addOverContent(ProgressBar(activity), Gravity.CENTER)
    }

    fun hideLoading() {
        loadingView = removeView(loadingView)
    }

    /** Over the ad: watch it to its end for the reward. */
    fun showIpuTips(adBean: AdBean, isNewUser: Boolean = false) {
        hideIpuTips()
        val tips = TextView(activity)
        tips.setText(R.string.reward_ipu_tips)
        tips.setTextColor(if (isNewUser) 0xFFFFE082.toInt() else 0xFFFFFFFF.toInt())
        tips.setBackgroundColor(0x99000000.toInt())
        tips.tag = adBean.positionId
        ipuTipsView = addOverContent(tips, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
    }

    fun hideIpuTips() {
        ipuTipsView = removeView(ipuTipsView)
    }

    private fun addOverContent(view: View, gravity: Int): View {
        activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(
            view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity)
        )
        return view
    }

    private fun removeView(view: View?): View? {
        (view?.parent as? ViewGroup)?.removeView(view)
        return null
    }

    fun trackRewardDialog(rewardType: Int, action: String) {
        SensorHelper.trackClick(scene, "$rewardType $action")
    }

    fun trackNewUserEcpm(positionId: String, ecpm: Int?) {
        SensorHelper.trackRedState(positionId, (ecpm ?: 0).toString())
    }

    fun onPause() {
        hideLoading()
    }

    fun onResume() {
        updateTurn()
    }

    fun onDestroy() {
        scope.cancel()
    }
}
