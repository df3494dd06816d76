package com.branevan.game.commongamenew.drama.fragment

import com.branevan.game.base.util.LogUtil
import com.bytedance.sdk.dp.IDPAdListener

/** Follows the ads inside the home tab's draw feed: the screen stays on while one plays. */
class DrawAdListener(private val fragment: VideoFragment) : IDPAdListener() {

    override fun onDPAdShow(map: Map<String, Any>?) {
        LogUtil.logI(fragment.TAG, "feed ad shown")
    }

    override fun onDPAdPlayStart(map: Map<String, Any>?) {
        fragment.bVideoPlay = true
        fragment.keepScreenOn(true)
        fragment.hidePauseDialog()
    }

    override fun onDPAdPlayPause(map: Map<String, Any>?) {
        fragment.bVideoPlay = false
        fragment.keepScreenOn(false)
    }

    override fun onDPAdPlayContinue(map: Map<String, Any>?) {
        fragment.bVideoPlay = true
        fragment.keepScreenOn(true)
    }

    override fun onDPAdPlayComplete(map: Map<String, Any>?) {
        fragment.bVideoPlay = false
        fragment.keepScreenOn(false)
    }
}
