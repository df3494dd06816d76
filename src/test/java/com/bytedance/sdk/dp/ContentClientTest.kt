package com.bytedance.sdk.dp

import android.os.Looper
import com.bytedance.sdk.dp.proguard.api2.ContentCard
import com.bytedance.sdk.dp.proguard.api2.DramaApi
import com.bytedance.sdk.dp.proguard.api2.ItemParser
import com.bytedance.sdk.dp.proguard.api2.ItemRequests
import com.bytedance.sdk.dp.proguard.api2.UserApi
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback
import com.bytedance.sdk.dp.proguard.bv.ConfigManager
import com.bytedance.sdk.dp.proguard.impl.DPCaveImpl
import com.bytedance.sdk.dp.proguard.model.AccountResponse
import com.bytedance.sdk.dp.proguard.network.ApiService
import com.bytedance.sdk.dp.proguard.response.JsonArrayResponse
import com.bytedance.sdk.dp.proguard.response.NamedResponse
import com.bytedance.sdk.dp.proguard.response.PageStateResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ServerRule

/** The content SDK's server client against the server stand-in; the app's start has run DPSdk.init. */
@RunWith(RobolectricTestRunner::class)
class ContentClientTest {
    @get:Rule
    val serverRule = ServerRule()
    private val server get() = serverRule.server

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no answer in time" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun requestFeed(callback: ResultCallback<JsonArrayResponse>) =
        ApiService.getInstance().reportEvents(callback, ContentCard.create(), null)

    @Test
    fun startFetchesTheTokenFromTheServer() {
        var started: Boolean? = null
        DPSdk.start { success, _ -> started = success }
        awaitMain { started != null }

        assertTrue(started!!)
        assertFalse(ConfigManager.getInstance().token.isNullOrEmpty())
        assertFalse("the fetch is over", ConfigManager.getInstance().isFetching)
        val tokenRequests = server.received().filter { it.endpoint == "token" }
        assertTrue(tokenRequests.isNotEmpty())
        assertTrue("the client names its partner", tokenRequests.all { it.headers.containsKey("x-partner") })
    }

    @Test
    fun startFailsWhenTheTokenCannotBeFetched() {
        server.stop()
        var started: Boolean? = null
        DPSdk.start { success, _ -> started = success }
        awaitMain { started != null }
        assertFalse(started!!)
    }

    @Test
    fun feedRequestsGetTheCataloguePageByPage() {
        val pages = mutableListOf<List<Long>>()
        repeat(2) {
            var page: List<Long>? = null
            requestFeed(object : ResultCallback<JsonArrayResponse>() {
                override fun onSuccess(data: JsonArrayResponse) {
                    page = data.items.map { it.itemId }
                }
            })
            awaitMain { page != null }
            pages += page!!
        }
        assertEquals(listOf(listOf(1001L, 1002L, 1003L, 1004L), listOf(1005L, 1006L, 1007L, 1008L)), pages)
        assertTrue(server.received().filter { it.endpoint == "content" }.all { it.method == "POST" })
    }

    @Test
    fun theHostsRequestHeadersReachTheServer() {
        DPCaveImpl.getInstance().setRequestHeaders(mapOf("X-Host-Test" to "on"))
        try {
            var done = false
            requestFeed(object : ResultCallback<JsonArrayResponse>() {
                override fun onSuccess(data: JsonArrayResponse) {
                    done = true
                }
            })
            awaitMain { done }
        } finally {
            DPCaveImpl.getInstance().setRequestHeaders(emptyMap())
        }
        // the start's own requests (token, ad caches) may go out beside the feed's: every one carries the headers
        val contents = server.received().filter { it.endpoint == "content" }
        assertTrue(contents.isNotEmpty() && contents.all { it.headers["x-host-test"] == "on" })
    }

    @Test
    fun dramaListLikeAndCommentAreAnsweredByTheServer() {
        var dramas: List<Long>? = null
        DramaApi.fetchDramaList("", "", 1, 4, object : ResultCallback<PageStateResponse>() {
            override fun onSuccess(data: PageStateResponse) {
                dramas = data.data.map { it.id }
            }
        })
        awaitMain { dramas != null }
        var liked: Boolean? = null
        ItemRequests.fetchItemPage("", 1001L, object : ResultCallback<NamedResponse>() {
            override fun onSuccess(data: NamedResponse) {
                liked = true
            }

            override fun onFailure(code: Int, msg: String?, data: NamedResponse?) {
                liked = false
            }
        })
        var commented: Boolean? = null
        UserApi.requestAccount(1001L, "a comment", object : ResultCallback<AccountResponse>() {
            override fun onSuccess(data: AccountResponse) {
                commented = true
            }

            override fun onFailure(code: Int, msg: String?, data: AccountResponse?) {
                commented = false
            }
        })
        awaitMain { liked != null && commented != null }

        assertEquals(listOf(1001L, 1002L, 1003L, 1004L), dramas)
        assertTrue(liked!!)
        assertTrue(commented!!)
    }

    @Test
    fun feedFailureReachesTheCallbackOnce() {
        server.stop()
        val errors = mutableListOf<Int>()
        requestFeed(object : ResultCallback<JsonArrayResponse>() {
            override fun onSuccess(data: JsonArrayResponse) = fail("no server, no success")

            override fun onError(code: Int, msg: String?, data: JsonArrayResponse?) {
                errors += code
            }
        })
        awaitMain { errors.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-1), errors)
    }

    @Test
    fun feedParserReadsItemsAndRejectsAnItemWithoutId() {
        val page = ItemParser.parseResponse(JSONObject("""{"":[{"":"7"},{"":"8"}]}"""))
        assertTrue(page.isSuccess)
        assertEquals(listOf(7L, 8L), page.items.map { it.itemId })
        assertFalse(ItemParser.parseResponse(JSONObject("""{"":3}""")).isSuccess)
        try {
            ItemParser.parseResponse(JSONObject("""{"":[{}]}"""))
            fail("an item needs its id")
        } catch (expected: NumberFormatException) {
        }
    }
}
