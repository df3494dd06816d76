package unnamed

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayResponseHandlerTest {

    private val errors = mutableListOf<PayException>()
    private var paid = false
    private val manager = PayManager(RuntimeEnvironment.getApplication())

    private fun handler(type: Int, activity: Activity? = null) =
        PayResponseHandler(manager, { errors += it }, type, { paid = true }, activity)

    @Test
    fun aPayRequestEndsUnpaid() {
        handler(1).onResponse(JSONObject())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        handler(2, activity).onResponse(JSONObject())

        assertEquals(listOf(UnpaidPayService.CODE_UNPAID, UnpaidPayService.CODE_UNPAID), errors.map { it.code })
        assertTrue(!paid)
    }

    @Test
    fun noOrderIsAnError() {
        handler(1).onResponse(null)
        assertEquals(-1, errors.single().code)
        assertTrue(!paid)
    }
}
