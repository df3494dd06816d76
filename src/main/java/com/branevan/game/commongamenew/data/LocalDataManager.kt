package com.branevan.game.commongamenew.data

import android.content.Context
import android.content.SharedPreferences

/** What the app keeps on the device between starts: which one-time guides are still to show. */
object LocalDataManager {

    private const val PREFS = "local_data"
    private const val KEY_SLIDE_GUIDE = "need_slide_guide"
    private const val KEY_WITHDRAW_GUIDE = "need_new_user_withdraw_guide"

    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }

    fun needSlideGuide() = prefs.getBoolean(KEY_SLIDE_GUIDE, true)

    fun setNeedSlideGuide(need: Boolean) = prefs.edit().putBoolean(KEY_SLIDE_GUIDE, need).apply()

    fun needNewUserWithdrawGuide() = prefs.getBoolean(KEY_WITHDRAW_GUIDE, true)

    fun setNewUserWithdrawGuide(need: Boolean) = prefs.edit().putBoolean(KEY_WITHDRAW_GUIDE, need).apply()
}
