package com.branevan.game.commongamenew.drama.dialog

import android.app.Dialog

/** Knows the app's dialogs on screen, so that no other prompt opens over one. */
object DialogConfig {
    internal val dialogs = mutableSetOf<Dialog>()

    fun isDialogShow() = dialogs.any { it.isShowing }
}
