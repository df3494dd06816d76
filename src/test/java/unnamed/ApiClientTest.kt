package unnamed

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ServerRule

/** The ad server client posts to the one server setting's base URL (the server stand-in). */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    @get:Rule
    val serverRule = ServerRule()
    private val server get() = serverRule.server

    @Test
    fun anEventIsPostedToTheServerAsJson() {
        ApiClient.getInstance().reportEvent("ad_show", "", "splash")
        val end = System.currentTimeMillis() + 10_000
        fun posted() = server.received().filter { it.body.contains("splash") }
        while (posted().isEmpty()) {
            check(System.currentTimeMillis() < end) { "nothing reached the server" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("POST", posted().single().method)
    }
}
