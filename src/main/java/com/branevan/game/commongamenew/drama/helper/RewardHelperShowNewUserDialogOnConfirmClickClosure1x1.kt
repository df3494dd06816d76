/*
 * Suspend block for the new-user red-packet dialog's confirm click. It picks an ad from the
 * new-user bid list and loads it. On show, it stores the reported ecpm and tracks it with the ad's
 * positionId. Failure ends the reward as unsuccessful and closes the dialog, while success closes
 * it and grants the red, video-red and gold rewards together through receiveMultiReward.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.BidAdLoader
import com.branevan.game.commongamenew.drama.bean.RewardBean
import com.branevan.game.commongamenew.drama.dialog.NewUserHbDialog
import kotlinx.coroutines.CoroutineScope

/**
 * 处理奖励点击确认逻辑
 */
class RewardHelperShowNewUserDialogOnConfirmClickClosure1x1(
    private val helper: RewardHelper,
    private val newUserHbDialog: NewUserHbDialog,
    private val rewardType:Int,
    private val redBean: RewardBean,
    private val videoRedBean: RewardBean,
    private val goldBean: RewardBean
) : suspend (CoroutineScope) -> Unit {
    /**
     * 点击奖励领取，首先加载视频，加载成功后展示，展示后确认领取奖励
     */
    override suspend fun invoke(scope: CoroutineScope) {
        helper.showLoading()
        val adBean = BidAdLoader.getHighAd(
            BidAdLoader.newUserDefaultAdList,
            helper.activity,
            helper.adContainer
        )
        AdLoader.loadAd(adBean, helper.activity, object : AdLoader.AdCallback {
            override fun onFail() {
                helper.hideLoading()
                helper.hideIpuTips()
                helper.rewardCallback.rewardFinish(rewardType, isSuccess = false)
                newUserHbDialog.dismiss()
            }

            override fun onShow(ecpm: Int?) {
                helper.hideLoading()
                helper.showIpuTips(adBean,true)
                // A null ecpm is stored as 0, so the saved value is always an Int, while the
                // tracking call below still receives the raw nullable value.
                UserConfig.newUserEcpm = ecpm ?: 0
                helper.trackNewUserEcpm(adBean.positionId,ecpm)
            }

            override fun onSuccess(ecpm: Int?) {
                // If the activity is finishing or destroyed, the dialog stays and no reward is
                // given.
                if (helper.activity.isFinishing || helper.activity.isDestroyed) {
                    return
                }
                helper.hideIpuTips()
                newUserHbDialog.dismiss()
                helper.receiveMultiReward(rewardType, isVideo = true, redBean, videoRedBean, goldBean)
            }
        })
    }
}
