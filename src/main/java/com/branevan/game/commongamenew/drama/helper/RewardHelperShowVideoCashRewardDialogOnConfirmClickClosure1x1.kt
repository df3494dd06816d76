/*
 * Confirm action for the video-cash dialog, following the same load-and-callback pattern as the
 * extra-reward closure. Here success grants a direct reward that is chosen only by rewardType. The
 * helper's loading and tip views change as the callback moves between its states. Failure leaves
 * the dialog showing.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.BidAdLoader
import com.branevan.game.commongamenew.drama.dialog.VideoCashRewardDialog
import kotlinx.coroutines.CoroutineScope

/**
 * 视频得红包广告
 */
class RewardHelperShowVideoCashRewardDialogOnConfirmClickClosure1x1(
    private val helper: RewardHelper,
    private val videoCashRewardDialog: VideoCashRewardDialog,
    private val rewardType: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Loading is shown before any ad work, and the callbacks later hide it.
        helper.showLoading()
        val adBean = BidAdLoader.getHighAd(BidAdLoader.getDefaultBidAdList(), helper.activity, helper.adContainer)
        AdLoader.loadAd(adBean, helper.activity, object : AdLoader.AdCallback {
            override fun onSuccess(ecpm: Int?) {
                // Skip dismissing and rewarding once the activity is finishing or destroyed.
                if (helper.activity.isFinishing || helper.activity.isDestroyed) {
                    return
                }
                helper.hideIpuTips()
                videoCashRewardDialog.dismiss()
                helper.receivedDirectReward(rewardType)
            }

            override fun onFail() {
                helper.hideLoading()
                helper.hideIpuTips()
            }

            // The ad is on screen, so the loading view goes and this ad's tip is shown.
            override fun onShow(ecpm: Int?) {
                helper.hideLoading()
                helper.showIpuTips(adBean)
            }
        })
    }
}
