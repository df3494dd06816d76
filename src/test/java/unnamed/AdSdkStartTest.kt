package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start (MainApplication) sets the ad SDK's modules up; they answer from the kept ad configuration. */
@RunWith(RobolectricTestRunner::class)
class AdSdkStartTest {

    @Test
    fun theStartRegistersTheModulesAndTheAdSwitchFollowsTheConfig() {
        val info = ServiceLocator2.get(SdkInfo::class.java)
        assertTrue(info is SdkInfoProvider)
        assertTrue(ServiceLocator2.get(AppLifecycle::class.java) is StartupHelper)
        assertFalse("no configuration yet: no ads", info.isAdEnabled)
        assertTrue(info.isGuest)

        AdConfigManager.saveConfig(AdConfig().apply { status = 1; adList = listOf("splash", "reward") })
        assertTrue(info.isAdEnabled)
        assertEquals(listOf("splash", "reward"), info.adList)

        assertNull("no one is signed in: no city", ServiceLocator2.get(AppLifecycle::class.java).currentCity)
    }

    @Test
    fun aGuestAnswersWithoutAUser() {
        val info = ServiceLocator2.get(SdkInfo::class.java)
        assertTrue(info.isGuest)
        assertNull(info.userId)
        assertNull(info.nickname)
        assertEquals(0, info.level)
        assertFalse(info.isVip)
    }
}
