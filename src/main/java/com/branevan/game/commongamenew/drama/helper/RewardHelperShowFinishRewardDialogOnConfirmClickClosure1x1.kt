/*
 * Suspend block for the finish-reward dialog's confirm click: it shows loading, picks an ad from
 * the default bid list and loads it with an inline callback. Loading is hidden on failure or on
 * show. Only success closes the dialog and grants the direct reward for rewardType, so a failure
 * leaves the dialog open for another try.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.BidAdLoader
import com.branevan.game.commongamenew.drama.dialog.FinishRewardDialog
import kotlinx.coroutines.CoroutineScope

/**
 * 处理奖励点击确认逻辑
 */
class RewardHelperShowFinishRewardDialogOnConfirmClickClosure1x1(
    private val helper: RewardHelper,
    private val finishRewardDialog: FinishRewardDialog,
    private val rewardType:Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * 点击奖励领取，首先加载视频，加载成功后展示，展示后确认领取奖励
     */
    override suspend fun invoke(scope: CoroutineScope) {
        helper.showLoading()
        val adBean = BidAdLoader.getHighAd(
            BidAdLoader.defaultBidAdList,
            helper.activity,
            helper.adContainer
        )
        AdLoader.loadAd(adBean, helper.activity, object : AdLoader.AdCallback {
            override fun onFail() {
                helper.hideLoading()
                helper.hideIpuTips()
            }

            override fun onShow(ecpm: Int?) {
                helper.hideLoading()
                helper.showIpuTips(adBean)
            }

            override fun onSuccess(ecpm: Int?) {
                // Success can arrive after the activity has gone; returning here skips dismissing
                // the dialog and granting the reward in that case.
                if (helper.activity.isFinishing || helper.activity.isDestroyed) {
                    return
                }
                helper.hideIpuTips()
                finishRewardDialog.dismiss()
                helper.receivedDirectReward(rewardType)
            }
        })
    }
}
