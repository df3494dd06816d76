package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.bean.AdBean
import com.branevan.game.commongamenew.drama.dialog.ExtraRewardDialog
import org.json.JSONObject

// Plays the extra reward's ad: once it ran to its end the dialog closes and the extra reward is credited.
class RewardHelperShowExtraRewardDialogOnConfirmClickClosure1x1x1(
    private val helper: RewardHelper,
    private val extraRewardDialog: ExtraRewardDialog,
    private val rewardType: Int,
    private val red: Int,
    private val gold: Int,
    private val extra: JSONObject,
    private val adBean: AdBean
) : AdLoader.AdCallback {
    override fun onSuccess(ecpm: Int?) {
        if (helper.activity.isFinishing || helper.activity.isDestroyed) {
            return
        }
        helper.hideIpuTips()
        extraRewardDialog.dismiss()
        helper.receiveExtraReward(rewardType, red, gold, extra)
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
