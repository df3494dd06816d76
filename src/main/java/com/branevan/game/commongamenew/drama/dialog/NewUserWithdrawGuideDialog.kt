package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import com.branevan.game.commongamenew.R

/** Tells the new user that the balance is enough for a first withdrawal; confirm goes to withdraw. */
class NewUserWithdrawGuideDialog(activity: Activity, callback: DialogCallback) : BaseDialog(
    activity, activity.getString(R.string.withdraw_guide_title), activity.getString(R.string.withdraw_guide_content),
    activity.getString(R.string.withdraw_guide_confirm), null, callback, true
)
