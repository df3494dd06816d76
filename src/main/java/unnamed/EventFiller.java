/*
 * Adds app context to analytics events. fill enriches an EventRecord's params with the page, app
 * version, app id and a foreground flag; putCommonFields writes timestamps, ids, session and top
 * activity into a raw JSON event; setSessionId copies the session id into the record.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.apm.core.ActivityLifeObserver;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventFiller {
	@NonNull
	public static void fill(@NonNull EventRecord event) {
		HeaderProvider.refresh();
		String page = HeaderProvider.getCurrentPage();
		// Reusing existing params keeps the keys the caller set; the object is assigned back after
		// the puts succeed.
		JSONObject params = event.paramsJson != null ? event.paramsJson : new JSONObject();
		try {
			// An empty page name falls back to the top activity's class name.
			params.put(StringDecoder.decode(""), TextUtils.isEmpty(page) ? ActivityLifeObserver.getInstance().getTopActivityClassName() : page);
			params.put(StringDecoder.decode(""), AppConfig.getAppVersion());
			params.put(StringDecoder.decode(""), AppConfig.getAppId());
			// isNull is true for a missing key or a JSON null, so a foreground value the caller
			// set is kept.
			if (params.isNull(StringDecoder.decode(""))) {
				params.put(StringDecoder.decode(""), ActivityLifeObserver.getInstance().isForeground());
			}
			event.paramsJson = params;
		} catch (JSONException ignored) {
		}
	}

	public static void putCommonFields(@NonNull JSONObject event, String session) throws JSONException {
		event.put(StringDecoder.decode(""), System.currentTimeMillis());
		event.put(StringDecoder.decode(""), System.currentTimeMillis());
		event.put(StringDecoder.decode(""), AppConfig.getAppId());
		event.put(StringDecoder.decode(""), AppConfig.getAppVersion());
		event.put(StringDecoder.decode(""), session);
		event.put(StringDecoder.decode(""), ActivityLifeObserver.getInstance().getTopActivityClassName());
	}

	public static void setSessionId(@NonNull EventRecord event) {
		event.extraJson = SessionProvider.getInstance().getSessionId();
	}
}
