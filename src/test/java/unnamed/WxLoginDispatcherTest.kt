package unnamed

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.yao.guang.base.beans.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WxLoginDispatcherTest {

    private class Listener : WxLoginListener {
        val results = mutableListOf<WxLoginResult>()
        override fun loginCallback(userInfo: UserInfo?) {}
        override fun onWxLoginAuthorizeResult(result: WxLoginResult) {
            results += result
        }
        override fun onResp(resp: BaseResp?) {}
    }

    private val bound = Listener()
    private val first = Listener()
    private val second = Listener()
    private val wxLoginList = mutableListOf<WxLoginListener>(first)
    private val bindPhoneList = mutableListOf<WxLoginListener>(second)
    private val dispatcher = WxLoginDispatcher(wxLoginList, bindPhoneList, bound)

    @Test
    fun aFailedSignInFansOutToItsListenersOnce() {
        val failed = WxLoginResult().apply { setErrorCode(-3) }
        dispatcher.getListener(2).onWxLoginAuthorizeResult(failed)

        assertSame(failed, bound.results.single())
        assertSame(failed, first.results.single())
        assertTrue("the one-time listeners are dropped", wxLoginList.isEmpty())
        assertTrue(second.results.isEmpty())
        assertEquals(listOf<WxLoginListener>(second), bindPhoneList)
    }

    @Test
    fun anAuthorizationWithoutUserAsksTheUserServiceAndFansOutItsError() {
        val authorized = WxLoginResult()
        dispatcher.getListener(1).onWxLoginAuthorizeResult(authorized)

        val answer = second.results.single()
        assertNotSame(authorized, answer)
        assertFalse(answer.isSuccess)
        assertTrue(bindPhoneList.isEmpty())
        assertTrue(first.results.isEmpty())
    }
}
