/*
 * Suspend block run on the extra-reward dialog's confirm click. It shows loading, picks an ad from
 * the default bid list, and hands the loading to a separate callback. That callback carries the
 * dialog, the reward values, the extra JSON and the chosen ad, so the reward is settled only
 * there.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.BidAdLoader
import com.branevan.game.commongamenew.drama.dialog.ExtraRewardDialog
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * 处理奖励点击确认逻辑
 */
class RewardHelperShowExtraRewardDialogOnConfirmClickClosure1x1(
    private val helper: RewardHelper,
    private val extraRewardDialog: ExtraRewardDialog,
    private val rewardType:Int,
    private val red: Int,
    private val gold: Int,
    private val extra: JSONObject
) : suspend (CoroutineScope) -> Unit {
    /**
     * 点击奖励领取，首先加载视频，加载成功后展示，展示后确认领取奖励
     */
    override suspend fun invoke(scope: CoroutineScope) {
        helper.showLoading()
        // The ad is chosen before loading starts, and the same bean goes into the callback so its
        // later handling refers to this ad.
        val adBean = BidAdLoader.getHighAd(
            BidAdLoader.defaultBidAdList,
            helper.activity,
            helper.adContainer
        )
        AdLoader.loadAd(adBean, helper.activity, RewardHelperShowExtraRewardDialogOnConfirmClickClosure1x1x1(
            helper,
            extraRewardDialog,
            rewardType,
            red,
            gold,
            extra,
            adBean
        ))
    }
}
