package unnamed

import android.net.Uri

import com.bytedance.bdtracker.l
import com.bytedance.bdtracker.m

import kotlin.text.Charsets

import org.json.JSONObject

class NetRequester(@JvmField var appLog: AppLogImpl) {

    fun postRequest(url: String, body: PostBody, params: QueryParams): l<m>? {
        return try {
            val response = appLog.netClient.request(
                1.toByte(),
                appLog.networkHelper.signer.sign(buildUrl(url, params.toJson())),
                body.content(),
                buildHeaders(),
                0.toByte(),
                true,
                60000
            )
            l.b.huren(String(response, Charsets.UTF_8), m::class.java)
        } catch (e: Throwable) {
            null
        }
    }

    fun getRequest(url: String, params: QueryParams): l<ConfigData>? {
        return try {
            val response = appLog.netClient.request(
                0.toByte(),
                appLog.networkHelper.signer.sign(buildUrl(url, params.toJson())),
                null,
                buildHeaders(),
                0.toByte(),
                true,
                60000
            )
            l.b.huren(String(response, Charsets.UTF_8), ConfigData::class.java)
        } catch (e: Throwable) {
            null
        }
    }

    fun buildHeaders(): HashMap<String, String> {
        val headers: HashMap<String, String> = HashMap(2)
        appLog.initConfig?.let { config ->
            val custom: Map<String, String>? = config.httpHeaders
            if (custom != null && custom.isNotEmpty()) {
                headers.putAll(custom)
            }
        }
        return HeaderBuilder.addCommonHeaders(headers, appLog)
    }

    fun buildUrl(url: String, params: JSONObject): String {
        val uriBuilder: Uri.Builder = Uri.parse(url).buildUpon()
        val keys: Iterator<String> = params.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            if (!params.optString(key).isNullOrEmpty()) {
                uriBuilder.appendQueryParameter(key, params.optString(key))
            }
        }
        return uriBuilder.build().toString()
    }
}
