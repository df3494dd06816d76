package unnamed

import android.os.Looper
import com.yao.guang.support.debug.check.CheckAdType
import com.yao.guang.support.debug.check.VersionAccessError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TaskDispatcherTest {

    private val context = RuntimeEnvironment.getApplication()
    private val check = TaskDispatcher(null)

    @Test
    fun anAdSourceOlderThanItsLowestVersionStopsTheAppAfterItsWarnings() {
        assertFalse("no ad source is carried: nothing to catch", check.checkCatch(context))

        val old = CheckAdType.KUAISHOU
        AdSourceRegistry.register(old.adSourceName, AdSourceRegistry.AdSourceInfo(old.minVersionCode - 1, "0"))
        assertTrue(check.checkCatch(context))
        assertEquals(10, ShadowToast.shownToastCount())

        assertThrows(VersionAccessError::class.java) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        }
    }
}
