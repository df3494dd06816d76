package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.branevan.game.commongamenew.R

/**
 * A dialog of the app: a title, a text, a confirm button, a cancel button (shown when it has a text) and a
 * close button, each reported to [callback]. Confirm leaves the dialog open (its job dismisses it once it
 * succeeds) unless [dismissOnConfirm]; cancel and close dismiss it.
 */
open class BaseDialog(
    activity: Activity,
    title: String,
    content: String,
    confirm: String,
    cancel: String?,
    private val callback: DialogCallback?,
    private val dismissOnConfirm: Boolean = false
) : Dialog(activity) {

    init {
        setContentView(R.layout.dialog_reward)
        findViewById<TextView>(R.id.tv_title)!!.text = title
        findViewById<TextView>(R.id.tv_content)!!.text = content
        findViewById<TextView>(R.id.btn_confirm)!!.apply {
            text = confirm
            setOnClickListener {
                callback?.onConfirmClick()
                if (dismissOnConfirm) dismiss()
            }
        }
        findViewById<TextView>(R.id.btn_cancel)!!.apply {
            text = cancel
            visibility = if (cancel == null) View.GONE else View.VISIBLE
            setOnClickListener {
                callback?.onCancelClick()
                dismiss()
            }
        }
        findViewById<View>(R.id.btn_close)!!.setOnClickListener {
            callback?.onCloseClick()
            dismiss()
        }
        setOnShowListener { callback?.onShow() }
        setOnDismissListener {
            DialogConfig.dialogs.remove(this)
            callback?.onDismiss()
        }
        setOnCancelListener { callback?.onCancel() }
    }

    override fun show() {
        DialogConfig.dialogs.add(this)
        super.show()
    }
}
