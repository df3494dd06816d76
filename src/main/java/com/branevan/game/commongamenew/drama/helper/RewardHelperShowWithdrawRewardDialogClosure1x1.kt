/*
 * Ad callback for the withdraw video: it gets an adBean the caller has already picked, and success
 * grants a direct reward by rewardType.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.bean.AdBean

/**
 * 提现视频广告
 */
class RewardHelperShowWithdrawRewardDialogClosure1x1(
    private val helper: RewardHelper,
    private val rewardType: Int,
    private val adBean: AdBean
) : AdLoader.AdCallback {

    override fun onFail() {
        helper.hideLoading()
        helper.hideIpuTips()
    }

    override fun onShow(ecpm: Int?) {
        helper.hideLoading()
        helper.showIpuTips(adBean)
    }

    override fun onSuccess(ecpm: Int?) {
        // Return early so no reward is granted for a finishing or destroyed activity.
        if (helper.activity.isFinishing || helper.activity.isDestroyed) {
            return
        }
        // No dialog is dismissed here, unlike the confirm closures.
        helper.hideIpuTips()
        helper.receivedDirectReward(rewardType)
    }
}
