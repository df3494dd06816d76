package unnamed

import android.os.Looper
import com.bytedance.sdk.dp.proguard.http.HttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ContentServer

/** The ad server client posts to the one server setting's base URL (the server stand-in). */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private lateinit var server: ContentServer

    @Before
    fun startServer() {
        server = ContentServer.start(0)
        System.setProperty(HttpUrl.BASE_URL_SETTING, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(HttpUrl.BASE_URL_SETTING)
    }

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
