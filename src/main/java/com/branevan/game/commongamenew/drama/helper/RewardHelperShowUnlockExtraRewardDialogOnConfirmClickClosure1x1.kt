/*
 * Plays an ad when the unlock-extra-reward dialog is confirmed, running as a suspend lambda that
 * takes a CoroutineScope it never uses. An ad chosen by BidAdLoader is loaded with a callback.
 * Success closes the dialog and passes red, gold and extra on to the helper. Failure only clears
 * the loading and tip views, so the dialog stays open for a retry.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.BidAdLoader
import com.branevan.game.commongamenew.drama.dialog.UnlockExtraRewardDialog
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * 解锁额外金额广告
 */
class RewardHelperShowUnlockExtraRewardDialogOnConfirmClickClosure1x1(
    private val helper: RewardHelper,
    private val extraRewardDialog: UnlockExtraRewardDialog,
    private val rewardType: Int,
    private val red: Int,
    private val gold: Int,
    private val extra: JSONObject,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Loading stays up until onShow or onFail hides it.
        helper.showLoading()
        // The same adBean is later handed to showIpuTips, so the tip matches the ad that was
        // chosen.
        val adBean = BidAdLoader.getHighAd(BidAdLoader.getDefaultBidAdList(), helper.activity, helper.adContainer)
        AdLoader.loadAd(adBean, helper.activity, object : AdLoader.AdCallback {
            override fun onSuccess(ecpm: Int?) {
                // If the activity is finishing or destroyed, return before any dismiss or reward
                // call on the dead screen.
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

            // When the ad appears, the loading view is swapped for the tip view tied to this ad.
            override fun onShow(ecpm: Int?) {
                helper.hideLoading()
                helper.showIpuTips(adBean)
            }
        })
    }
}
