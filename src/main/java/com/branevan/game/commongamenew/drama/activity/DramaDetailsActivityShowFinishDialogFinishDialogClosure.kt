/*
 * Handles the finish dialog's buttons for DramaDetailsActivity: confirm grants reward 11 only when
 * remain is zero or below, cancel calls handleFinish, and other dialog events are ignored.
 */
package com.branevan.game.commongamenew.drama.activity

import com.branevan.game.commongamenew.drama.dialog.DialogCallback

class DramaDetailsActivityShowFinishDialogFinishDialogClosure(
    private val remain: Int,
    private val activity: DramaDetailsActivity
) : DialogCallback {

    override fun onCloseClick() {}

    override fun onShow() {}

    override fun onDismiss() {}

    override fun onCancel() {}

    override fun onConfirmClick() {
        if (remain <= 0) {
            activity.mRewardHelper.handleReward(11)
        }
    }

    override fun onCancelClick() {
        activity.handleFinish()
    }

}
