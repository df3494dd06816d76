package com.branevan.game.base.util

/** The app's environment, set once at its start. */
object EnvUtil {
    @JvmStatic
    var isDebug = false
}
