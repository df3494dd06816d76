package com.branevan.game.commongamenew

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.branevan.game.commongamenew.drama.activity.BidSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @Test
    fun launcherShowsTheSplashAdAndHearsItFinish() {
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val splashIntent = shadowOf(launcher).nextStartedActivity
        assertEquals(BidSplashActivity::class.java.name, splashIntent.component!!.className)

        val splash = Robolectric.buildActivity(BidSplashActivity::class.java, splashIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val container = splash.binding.adContainer
        val close = findButton(container, "Close")
        assertNotNull("the placeholder ad shows a close control", close)

        close!!.performClick()
        assertEquals(0, container.childCount)
        assertTrue(splash.isFinishing)
        val messages = ShadowLog.getLogsForTag(MainActivity.TAG).map { it.msg }
        assertEquals(listOf("splash ad shown, ecpm 0", "splash ad finished"), messages)
    }

    private fun findButton(view: View, text: String): Button? = when {
        view is Button && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findButton(view.getChildAt(it), text) }
        else -> null
    }
}
