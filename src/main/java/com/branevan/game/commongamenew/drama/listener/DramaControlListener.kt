/*
 * Contract for pushing visibility, ad unlock results, episode switches and teardown to a drama
 * player.
 */
package com.branevan.game.commongamenew.drama.listener

interface DramaControlListener {

    fun onHiddenChanged(hide: Boolean)

    /**
     * 解锁
     */
    fun adUnlockSuccess(isSuccess: Boolean)

    /**
     * 切换分集
     */
    fun switchPart(index: Int)

    fun destroy()
}
