package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.util.Base64

import kotlin.text.Charsets

import org.json.JSONObject

object ClipboardParser {
    fun parseClipboard(context: Context?): JSONObject? {
        return try {
            val clipboardManager: ClipboardManager =
                context?.getSystemService(StringDecoder.decode("")) as ClipboardManager
            val data: ClipData = clipboardManager.primaryClip ?: return null
            val item: ClipData.Item = data.getItemAt(0)
            val text: String = item.text.toString()
            val key = StringDecoder.decode("")
            if (text.startsWith(key)) {
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        "",
                        ""
                    )
                )
                val base64: ByteArray = text.substring(11)
                    .toByteArray(Charsets.UTF_8)
                val data1: ByteArray = Base64.decode(base64, Base64.NO_WRAP)
                val uriPrefix = StringDecoder.decode("")
                val str = String(data1, Charsets.UTF_8)
                val uri = uriPrefix + str
                parseUriParams(Uri.parse(uri))
            } else {
                null
            }
        } catch (e: Throwable) {
            null
        }
    }

    fun parseUriParams(uri: Uri?): JSONObject? {
        return try {
            val uriParams = JSONObject()
            if (uri == null) {
                return uriParams
            }
            if ((uri.scheme == StringDecoder.decode("")) || (uri.scheme == StringDecoder.decode(""))) {
                val key = StringDecoder.decode("")
                uriParams.put(key, uri.lastPathSegment)
            }
            for (queryParam in uri.queryParameterNames) {
                uriParams.put(queryParam, uri.getQueryParameter(queryParam))
            }
            uriParams
        } catch (e: Throwable) {
            null
        }
    }
}
