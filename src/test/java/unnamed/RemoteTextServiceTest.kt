package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteTextServiceTest {

    private val service = object : RemoteTextService.Stub() {
        override fun getVersion() = "1.0"
        override fun transliterate(text: String) = text.uppercase()
        override fun translate(text: String) = text.reversed()
        override fun asBinder() = this
    }

    @Test
    fun callsThroughTheBinderReachTheServiceAndBringItsAnswersBack() {
        val remote = RemoteTextService.Stub.asInterface(service)
        assertTrue("a caller gets the proxy over the binder", remote is RemoteTextService.Stub.Proxy)
        assertEquals("1.0", remote.version)
        assertEquals("ABC", remote.transliterate("abc"))
        assertEquals("cba", remote.translate("abc"))
    }
}
