package com.branevan.game.commongamenew.drama

import android.content.Intent
import androidx.fragment.app.Fragment
import com.branevan.game.base.util.LogUtil

/** Opens the app's other pages. */
object PageHelper {
    const val EXTRA_TYPE = "type"
    const val EXTRA_SOURCE = "source"

    /**
     * Opens the withdraw page (type: which withdrawal, source: where from) for a result to [fragment];
     * the page is not part of this app's code, so it opens only where the device has one.
     */
    fun jumpToWithdrawPageForResult(fragment: Fragment, requestCode: Int, type: Int, source: String) {
        val context = fragment.requireContext()
        val intent = Intent(context.packageName + ".WITHDRAW").setPackage(context.packageName)
            .putExtra(EXTRA_TYPE, type).putExtra(EXTRA_SOURCE, source)
        if (intent.resolveActivity(context.packageManager) == null) {
            LogUtil.logI("PageHelper", "no withdraw page")
            return
        }
        fragment.startActivityForResult(intent, requestCode)
    }
}
