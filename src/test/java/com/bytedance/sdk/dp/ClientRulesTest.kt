package com.bytedance.sdk.dp

import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback
import com.bytedance.sdk.dp.proguard.bv.ConfigApi
import com.bytedance.sdk.dp.proguard.http.HttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test

/** Plain JVM: the failure hand-over of ResultCallback, the URL resolution of the HTTP layer, the token parser. */
class ClientRulesTest {

    @Test
    fun eitherFailureNameReachesTheOverriddenOneOnce() {
        val heard = mutableListOf<String>()
        val onlyOnFailure = object : ResultCallback<String>() {
            override fun onSuccess(data: String?) {}
            override fun onFailure(code: Int, msg: String?, data: String?) {
                heard += "failure $code"
            }
        }
        val onlyOnError = object : ResultCallback<String>() {
            override fun onSuccess(data: String?) {}
            override fun onError(code: Int, msg: String?, data: String?) {
                heard += "error $code"
            }
        }
        onlyOnFailure.onError(1, "m", null)
        onlyOnError.onFailure(2, "m", null)
        object : ResultCallback<String>() {
            override fun onSuccess(data: String?) {}
        }.onError(3, "m", null)
        assertEquals(listOf("failure 1", "error 2"), heard)
    }

    @Test
    fun aUrlThatIsNotAbsoluteGoesToTheSettingsServer() {
        System.setProperty(HttpUrl.BASE_URL_SETTING, "http://127.0.0.1:9/")
        try {
            assertEquals("http://127.0.0.1:9/abc", HttpUrl.resolve("abc").toString())
            assertEquals("http://localhost:8/x", HttpUrl.resolve("http://localhost:8/x").toString())
        } finally {
            System.clearProperty(HttpUrl.BASE_URL_SETTING)
        }
        assertNull(HttpUrl.resolve(""))
    }

    @Test
    fun configParserReadsTheToken() {
        val answer = ConfigApi.parseConfig(JSONObject("""{"":{"":"tok"}}"""))
        assertTrue(answer.isSuccess)
        assertEquals("tok", answer.tokenInfo.token)
        assertFalse(ConfigApi.parseConfig(JSONObject("""{"":7}""")).isSuccess)
    }
}
