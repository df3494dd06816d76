/*
 * Suspend action for the slide turn reward dialog's confirm click, with the same steps as the turn
 * reward action: loading on, highest bidding ad chosen from the default list, then loaded with a
 * TurnSlideRewardAdCallback.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.BidAdLoader
import com.branevan.game.commongamenew.drama.bean.RewardBean
import com.branevan.game.commongamenew.drama.dialog.RewardDialog
import kotlinx.coroutines.CoroutineScope

// Shows loading, picks the highest bidding ad and plays it for the slide turn reward.
class RewardHelperShowTurnSlideRewardDialogOnConfirmClickClosure1x1(
    private val helper: RewardHelper,
    private val rewardDialog: RewardDialog,
    private val rewardType: Int,
    private val redBean: RewardBean?,
    private val videoRedBean: RewardBean?,
    private val goldBean: RewardBean?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        helper.showLoading()
        val highAd = BidAdLoader.getHighAd(BidAdLoader.getDefaultBidAdList(), helper.activity, helper.adContainer)
        // TurnSlideRewardAdCallback also ends in receiveTurnReward on success, so both turn
        // dialogs grant through the same helper method.
        AdLoader.loadAd(
            highAd,
            helper.activity,
            TurnSlideRewardAdCallback(helper, rewardDialog, rewardType, redBean, videoRedBean, goldBean, highAd)
        )
    }
}
