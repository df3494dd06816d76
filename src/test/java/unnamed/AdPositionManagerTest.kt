package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdPositionManagerTest {

    @Test
    fun aKeptConfigIsParsedAndItsShowRateGatesTheAds() {
        AdConfigManager.saveConfig(AdConfig().apply {
            topPositions = listOf("splash")
            maxShowRate = 0
            retryCount = 5
            bidFloor = "2.5"
            secondaryBidFloor = "1.5"
            bidSettings = AdConfig.BidSettings().apply { whiteList = listOf("app-1"); preferTop = true }
        })
        val parsed = AdConfigManager.getCachedConfig()
        val manager = AdPositionManager.getInstance()
        manager.loadConfigOrFetch()

        assertEquals(0, manager.showRate)
        assertEquals(5, manager.getRetryCount())
        assertEquals("2.5", manager.getBidFloor().toPlainString())
        assertTrue(manager.isInWhiteList("app-1"))
        assertFalse(manager.isInWhiteList("app-2"))
        assertTrue("a top position always shows", manager.shouldShowAd("splash"))
        repeat(20) { assertFalse("rate 0 shows no other ad", manager.shouldShowAd("feed")) }
        assertEquals("the position id stands for itself when none is mapped", "feed", manager.getPositionId("feed"))
    }
}
