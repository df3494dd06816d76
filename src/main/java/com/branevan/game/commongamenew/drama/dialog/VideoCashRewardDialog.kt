package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import com.branevan.game.commongamenew.R

/** The dialog of the red packet for watching videos: [content] tells what it gives; confirm plays an ad for it. */
class VideoCashRewardDialog(activity: Activity, content: String, callback: DialogCallback) : BaseDialog(
    activity, activity.getString(R.string.video_cash_title), content, activity.getString(R.string.dialog_watch_ad), null, callback
)
