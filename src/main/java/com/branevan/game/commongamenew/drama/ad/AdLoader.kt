package com.branevan.game.commongamenew.drama.ad

/**
 * Loads and shows the app's ads.
 */
object AdLoader {

    /** What became of an ad: [onShow] when it is on screen, then [onSuccess] when it ran to its end, or [onFail]. */
    interface AdCallback {
        fun onFail()
        fun onShow(ecpm: Int?)
        fun onSuccess(ecpm: Int? = null)
    }
}
