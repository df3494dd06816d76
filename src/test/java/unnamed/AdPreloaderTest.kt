package unnamed

import android.app.Activity
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdPreloaderTest {

    private val preloader = AdPreloader.getInstance()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun resetExpiry() = preloader.setExpireMinutes(45)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun requestsBeyondFiveWaitAndLoadWhenOthersFinish() {
        val keys = (1..7).map { "pool-$it" }
        preloader.loadAll(activity, keys)
        keys.forEach { assertNull(preloader.getLoader(it)) }

        idle()
        keys.forEach { assertEquals(it, preloader.getLoader(it)!!.request.key) }
    }

    @Test
    fun aLoadedAdIsTakenOnceAndExpires() {
        preloader.load(activity, AdRequest3("take"))
        idle()
        assertNotNull(preloader.takeLoader("take"))
        assertNull(preloader.takeLoader("take"))

        preloader.load(activity, AdRequest3("expire"))
        idle()
        assertNotNull(preloader.getLoader("expire"))
        preloader.setExpireMinutes(0)
        assertNull(preloader.getLoader("expire"))
    }
}
