package unnamed

import android.os.Looper
import com.yao.guang.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BiddingAdSourceTest {

    private val events = mutableListOf<String>()
    private val listener = object : AdListener {
        override fun onAdLoaded() {
            events += "loaded"
        }

        override fun onAdFailed(msg: String) {
            events += "failed $msg"
        }
    }

    private fun source(bidding: Boolean) = object : BiddingAdSource(
        RuntimeEnvironment.getApplication(), AdRequestConfig().apply { bidEnabled = bidding },
        PositionConfigBean.PositionConfigItem().apply { adId = "code" }, listener, AdContainer(), "splash"
    ) {
        override fun getSlotId() = "slot"
    }

    @Test
    fun aWonBidIsReadyAndAMissingOneTellsWhy() {
        source(bidding = false).requestBid()
        source(bidding = true).requestBid()
        shadowOf(Looper.getMainLooper()).idle()

        val won = source(bidding = true).apply { adMarkup = "adm" }
        BiddingAdSource.notifyBidResult(won, "adm", 120.0, "[]", "[]")

        assertEquals(listOf("failed bidding off", "failed 510no bidding server", "loaded"), events)
    }
}
