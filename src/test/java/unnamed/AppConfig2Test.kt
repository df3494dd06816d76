package unnamed

import com.apm.insight.CrashType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppConfig2Test {

    @Test
    fun theCrashRuntimeStartsWithTheAppAndItsParams() {
        val app = RuntimeEnvironment.getApplication()
        AppConfig2.initialize(app) { mapOf<String, Any>("channel" to "store") }

        assertSame(app, AppConfig2.getApplication())
        assertEquals("store", AppConfig2.getEngine().values["channel"])
        assertTrue(AppConfig2.generateUniqueId().startsWith(AppConfig2.getSessionId() + "_"))
        assertTrue(AppConfig2.buildIdentifier(7, CrashType.JAVA, false, false).contains(CrashType.JAVA.getName() + "_" + AppConfig2.getSessionId()))
        assertTrue(AppConfig2.createSender("http://localhost/crash", "application/json", emptyMap(), true) is NetworkSender)
    }
}
