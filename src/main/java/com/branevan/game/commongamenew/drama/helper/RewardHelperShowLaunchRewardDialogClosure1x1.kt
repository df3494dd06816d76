/*
 * Callback for the launch reward dialog, built with an ad that was chosen beforehand. Showing,
 * closing and confirming are each tracked with rewardType. Cancel and close end the reward as
 * failed, while the cancel button grants the direct reward with no ad. Confirm loads the stored ad
 * and grants the direct reward only once it succeeds.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.SensorHelper
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.bean.AdBean
import com.branevan.game.commongamenew.drama.dialog.DialogCallback
import unnamed.StringDecoder

class RewardHelperShowLaunchRewardDialogClosure1x1(
    private val helper: RewardHelper,
    private val rewardType: Int,
    private val adBean: AdBean
) : DialogCallback {
    override fun onShow() {
        helper.trackRewardDialog(
            rewardType,
            StringDecoder.huren("otLeptvln8Ltjf2L")
        )
    }

    override fun onCancelClick() {
        // The cancel button still grants the reward, but unlike confirm it does not load an ad
        // first.
        helper.receivedDirectReward(rewardType)
    }

    override fun onCloseClick() {
        helper.rewardCallback.rewardFinish(rewardType, isSuccess = false)
        helper.trackRewardDialog(
            rewardType,
            StringDecoder.huren("ouvUqObf")
        )
    }

    override fun onConfirmClick() {
        helper.trackRewardDialog(
            rewardType,
            StringDecoder.huren("oPLsqdb0k9Hpg/u31/XF")
        )
        SensorHelper.trackClick(
            helper.scene,
            StringDecoder.huren("ov7IpPvancnaj9W0")
        )
        // No loading indicator is shown here, unlike the confirm-click blocks, and failure only
        // hides the tips without calling rewardFinish.
        AdLoader.loadAd(adBean, helper.activity, object : AdLoader.AdCallback {
            override fun onFail() {
                helper.hideIpuTips()
            }

            override fun onShow(ecpm: Int?) {
                helper.showIpuTips(adBean)
            }

            override fun onSuccess(ecpm: Int?) {
                if (helper.activity.isFinishing || helper.activity.isDestroyed) {
                    return
                }
                helper.hideIpuTips()
                helper.receivedDirectReward(rewardType)
            }
        })
    }

    override fun onCancel() {
        helper.rewardCallback.rewardFinish(rewardType, isSuccess = false)
    }

    override fun onDismiss() {
    }

}
