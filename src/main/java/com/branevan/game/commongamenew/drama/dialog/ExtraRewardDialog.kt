package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import com.branevan.game.commongamenew.R

/** The dialog of the extra reward: [content] tells what it gives; confirm plays an ad for it. */
class ExtraRewardDialog(activity: Activity, content: String, callback: DialogCallback) : BaseDialog(
    activity, activity.getString(R.string.extra_reward_title), content, activity.getString(R.string.dialog_watch_ad), null, callback
)
