/*
 * Adapts the drama detail page callbacks to an IDJXWidget: destroy, visibility changes and episode
 * switches go straight to the widget. unlockResult settles whatever unlock callback is held in the
 * shared AtomicReference, and on failure also sends the widget back to the activity's
 * playingPartIndex.
 */
package com.branevan.game.commongamenew.drama.activity

import androidx.fragment.app.Fragment

import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener

import java.util.concurrent.atomic.AtomicReference
import kotlin.random.Random

class CSJDramaPageListener(
    private val widget: IDJXWidget,
    private val mPlayingCSJListener: AtomicReference<IDJXDramaUnlockListener.CustomAdCallback?>,
    private val activity: DramaDetailsActivity,
    private val fragment: Fragment
) : DramaDetailsActivity.DramaPageListener {
    override fun destroy() {
        widget.destroy()
    }

    override fun onHiddenChanged(hide: Boolean) {
        // Visibility is the inverse of hide, so hiding the page marks the fragment as not
        // user-visible.
        fragment.setUserVisibleHint(!hide)
    }

    override fun switchPart(index: Int) {
        widget.setCurrentDramaIndex(index)
    }

    override fun unlockResult(success: Boolean) {
        // 解锁成功通知SDK奖励已发放，失败则回到当前播放的集数
        if (success) {
            // onShow gets a random value from 10 to 999, since the upper bound is exclusive; each
            // get() rereads the reference, so a cleared callback is skipped.
            mPlayingCSJListener.get()?.onShow("${Random.nextInt(10, 1000)}")
            mPlayingCSJListener.get()?.onRewardVerify(DJXRewardAdResult(true))
        } else {
            mPlayingCSJListener.get()?.onRewardVerify(DJXRewardAdResult(false))
            widget.setCurrentDramaIndex(activity.playingPartIndex)
        }
    }

}
