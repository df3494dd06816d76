package com.branevan.game.commongamenew.drama.fragment

import com.branevan.game.base.util.LogUtil
import com.bytedance.sdk.dp.IDPDrawListener

/**
 * Follows the home tab's draw feed: a slide to another video counts towards the turn and slide rewards,
 * a pause shows the pause ad, a video played to its end may guide the new user to slide on.
 */
class DrawListener(private val fragment: VideoFragment) : IDPDrawListener() {

    override fun onDPPageChange(position: Int, map: Map<String, Any>?) {
        LogUtil.logI(fragment.TAG, "page change $position")
        fragment.addTurn()
        fragment.handlePageSlideAd()
    }

    override fun onDPVideoPlay(map: Map<String, Any>?) {
        fragment.mVideoPlayCount++
        fragment.bVideoPlay = true
        fragment.keepScreenOn(true)
        fragment.hidePauseDialog()
    }

    override fun onDPVideoPause(map: Map<String, Any>?) {
        fragment.bVideoPlay = false
        fragment.keepScreenOn(false)
        fragment.showPauseDialog()
    }

    override fun onDPVideoContinue(map: Map<String, Any>?) {
        fragment.bVideoPlay = true
        fragment.keepScreenOn(true)
        fragment.hidePauseDialog()
    }

    override fun onDPVideoCompletion(map: Map<String, Any>?) {
        fragment.showSlideGuide()
    }

    override fun onDPVideoOver(map: Map<String, Any>?) {
        fragment.bVideoPlay = false
        fragment.keepScreenOn(false)
    }
}
