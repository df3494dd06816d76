/*
 * Ad callback for unlocking a drama: onShow hides loading and shows tips for the chosen ad, onFail
 * hides loading and tips while keeping the unlock dialog up, and onSuccess grants the unlock
 * reward with the extra JSON.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.bean.AdBean
import com.branevan.game.commongamenew.drama.bean.RewardBean
import com.branevan.game.commongamenew.drama.dialog.DramaUnLockDialog
import org.json.JSONObject

class UnlockRewardAdCallback constructor(
    private val helper: RewardHelper,
    private val rewardType: Int,
    private val redBean: RewardBean?,
    private val videoRedBean: RewardBean?,
    private val goldBean: RewardBean?,
    private val extra: JSONObject,
    private val dramaUnLockDialog: DramaUnLockDialog,
    private val adBean: AdBean
) : AdLoader.AdCallback {
    override fun onSuccess(ecpm: Int?) {
        // Nothing runs when the activity is finishing or destroyed, so neither the reward nor the
        // dismiss happens.
        if (helper.activity.isFinishing || helper.activity.isDestroyed) return
        helper.hideIpuTips()
        // Unlike the turn callbacks, the reward is requested before the dialog is dismissed.
        helper.receiveUnlockReward(rewardType, true, redBean, videoRedBean, goldBean, extra)
        dramaUnLockDialog.dismiss()
    }

    override fun onFail() {
        helper.hideLoading()
        helper.hideIpuTips()
    }

    override fun onShow(ecpm: Int?) {
        helper.hideLoading()
        helper.showIpuTips(adBean)
    }

}
