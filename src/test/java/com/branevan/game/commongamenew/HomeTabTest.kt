package com.branevan.game.commongamenew

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.activity.BidSplashActivity
import com.branevan.game.commongamenew.drama.fragment.VideoFragment
import com.branevan.game.base.event.BaseEvent
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ContentServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    private lateinit var server: ContentServer

    @Before
    fun setUp() {
        server = ContentServer.start(0)
        System.setProperty("dp.base.url", server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("dp.base.url")
    }

    @Test
    fun afterTheSplashAndTheNewUserRewardsTheHomeTabShowsTheDrawFeed() {
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val splash = Robolectric.buildActivity(BidSplashActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        idle()
        findButton(splash.binding.adContainer, "Close")!!.performClick()
        idle()
        val home = launcher.supportFragmentManager.findFragmentById(R.id.main_container) as VideoFragment

        // the new user's red packet, declined; then the sign-in reward, taken without a video
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_close)!!.performClick()
        idle()
        val before = UserConfig.userRed
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel)!!.performClick()
        assertEquals(before + UserConfig.rewardRed, UserConfig.userRed)
        assertTrue(UserConfig.bTodaySign)

        for (i in 0 until 300) {
            if (home.childFragmentManager.findFragmentById(R.id.fl_container) != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertNotNull("the draw feed is in the home tab", home.childFragmentManager.findFragmentById(R.id.fl_container))

        EventBus.getDefault().post(BaseEvent(10004))
        assertTrue("the task event opens the task reward", ShadowDialog.getLatestDialog().isShowing)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun findButton(view: View, text: String): Button? = when {
        view is Button && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findButton(view.getChildAt(it), text) }
        else -> null
    }
}
