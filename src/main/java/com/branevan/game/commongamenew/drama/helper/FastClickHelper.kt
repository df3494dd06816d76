/*
 * Throttles clicks using one shared timestamp.
 */
package com.branevan.game.commongamenew.drama.helper

object FastClickHelper {

    private var lastClickTime: Long = 0
    private const val spaceTime = 2_000

    fun isFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        // True means within 2000 ms of the last accepted click: 1500 ms later gives true, while
        // 2500 ms later gives false.
        val isClick = currentTime - lastClickTime in 0..spaceTime
        // Only an accepted click restarts the interval
        if (!isClick) {
            lastClickTime = currentTime
        }
        return isClick
    }


}
