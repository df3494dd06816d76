package unnamed

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClipboardParserTest {

    @Test
    fun aSharedLinkBecomesItsQueryParams() {
        val params = ClipboardParser.parseUriParams(Uri.parse("app://drama/play?id=42&ep=3"))!!
        assertEquals("42", params.getString("id"))
        assertEquals("3", params.getString("ep"))
        assertEquals(0, ClipboardParser.parseUriParams(null)!!.length())
    }
}
