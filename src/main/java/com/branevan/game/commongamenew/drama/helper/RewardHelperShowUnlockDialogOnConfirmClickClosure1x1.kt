/*
 * Suspend action for the drama unlock dialog's confirm click: it shows loading, picks the highest
 * bidding ad from the default bid list and loads it with an UnlockRewardAdCallback.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.BidAdLoader
import com.branevan.game.commongamenew.drama.bean.RewardBean
import com.branevan.game.commongamenew.drama.dialog.DramaUnLockDialog
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// Shows loading, picks the highest bidding ad and plays it to unlock the drama.
class RewardHelperShowUnlockDialogOnConfirmClickClosure1x1(
    private val helper: RewardHelper,
    private val rewardType: Int,
    private val redBean: RewardBean?,
    private val videoRedBean: RewardBean?,
    private val goldBean: RewardBean?,
    private val extra: JSONObject,
    private val dramaUnLockDialog: DramaUnLockDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        helper.showLoading()
        val highAd = BidAdLoader.getHighAd(BidAdLoader.getDefaultBidAdList(), helper.activity, helper.adContainer)
        // The callback gets the extra JSON and the unlock dialog, so on success it can pass extra
        // to receiveUnlockReward and then dismiss the dialog; the chosen ad is kept for the tips
        // shown in onShow.
        AdLoader.loadAd(
            highAd,
            helper.activity,
            UnlockRewardAdCallback(helper, rewardType, redBean, videoRedBean, goldBean, extra, dramaUnLockDialog, highAd)
        )
    }
}
