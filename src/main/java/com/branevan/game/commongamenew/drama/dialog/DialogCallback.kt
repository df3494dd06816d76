package com.branevan.game.commongamenew.drama.dialog

/** What the user does with a dialog of the app. */
interface DialogCallback {
    fun onShow()
    fun onConfirmClick()
    fun onCancelClick()
    fun onCloseClick()
    fun onDismiss()
    /** Closed with the back key. */
    fun onCancel()
}
