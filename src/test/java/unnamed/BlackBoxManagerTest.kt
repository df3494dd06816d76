package unnamed

import android.os.Looper
import cn.tongdun.mobrisk.TDRisk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlackBoxManagerTest {

    @Test
    fun aRequestBeforeTheTokenWaitsAndGetsItOnceTheFingerprintStarts() {
        val tokens = mutableListOf<String>()
        BlackBoxManager.updateLastCheck(1000)
        BlackBoxManager.requestToken { tokens += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("no token yet: the request waits", tokens.isEmpty())

        BlackBoxManager.init(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()

        val token = TDRisk.getBlackBox()
        assertTrue(token.isNotEmpty())
        assertEquals(listOf(token), tokens)
        assertEquals(token, BlackBoxManager.getCachedToken())
    }
}
