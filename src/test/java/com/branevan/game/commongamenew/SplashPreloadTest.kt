package com.branevan.game.commongamenew

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.branevan.game.commongamenew.drama.activity.BidSplashActivity
import com.branevan.game.commongamenew.drama.ad.SplashPreloader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashPreloadTest {

    @Test
    fun aSplashAdLoadedAheadIsTakenFromThePoolByTheSplashScreen() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SplashPreloader.load("splash-ahead", host, FrameLayout(host))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SplashPreloader.isLoaded("splash-ahead"))
        val preloaded = SplashPreloader.getAdWorker("splash-ahead")

        BidSplashActivity.show(host, "splash-ahead")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val splash = Robolectric.buildActivity(BidSplashActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse("the pool gave its ad away", SplashPreloader.isLoaded("splash-ahead"))
        assertSame(preloaded!!.adContainer.container, splash.binding.adContainer)
        assertEquals(1, splash.binding.adContainer.childCount)
    }
}
