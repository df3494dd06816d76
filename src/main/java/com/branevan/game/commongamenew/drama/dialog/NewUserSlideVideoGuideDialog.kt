package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import com.branevan.game.commongamenew.R

/** Tells the new user that sliding on through the videos earns up to [amount] of money. */
class NewUserSlideVideoGuideDialog(activity: Activity, amount: String) : BaseDialog(
    activity, activity.getString(R.string.slide_guide_title), activity.getString(R.string.slide_guide_content, amount),
    activity.getString(R.string.dialog_ok), null, null, true
)
