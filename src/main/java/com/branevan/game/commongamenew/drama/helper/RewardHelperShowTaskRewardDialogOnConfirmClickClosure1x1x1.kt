/*
 * Ad callback for the task reward dialog, holding the dialog, the optional reward beans, the extra
 * JSON and the ad being loaded. Failure and show only hide the loading and manage the tips.
 * Success, while the activity is alive, closes the dialog and passes every held value to
 * receiveTaskReward as a video reward.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.bean.AdBean
import com.branevan.game.commongamenew.drama.bean.RewardBean
import com.branevan.game.commongamenew.drama.dialog.RewardDialog
import org.json.JSONObject

class RewardHelperShowTaskRewardDialogOnConfirmClickClosure1x1x1(
    private val helper: RewardHelper,
    private val rewardDialog: RewardDialog,
    private val rewardType: Int,
    private val redBean: RewardBean?,
    private val videoRedBean: RewardBean?,
    private val goldBean: RewardBean?,
    private val extra: JSONObject,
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
        if (helper.activity.isFinishing || helper.activity.isDestroyed) {
            return
        }
        helper.hideIpuTips()
        rewardDialog.dismiss()
        helper.receiveTaskReward(rewardType, isVideo = true, redBean, videoRedBean, goldBean,extra)
    }
}
