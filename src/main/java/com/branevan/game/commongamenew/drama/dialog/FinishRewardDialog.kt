package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import com.branevan.game.commongamenew.R

/** The dialog of the reward for finishing a drama: [content] tells what it gives; confirm plays an ad for it. */
class FinishRewardDialog(activity: Activity, content: String, callback: DialogCallback) : BaseDialog(
    activity, activity.getString(R.string.finish_reward_title), content, activity.getString(R.string.dialog_watch_ad), null, callback
)
