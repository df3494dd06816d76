/*
 * Carries an ad request as a placement id, an integer code and up to four optional JSON objects,
 * and turns them into one JSONObject for the AdPayload interface. Key strings, the type name and
 * the event type all come from StringDecoder.decode, and validity depends on the placement id
 * alone.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequest2 implements AdPayload {
	public String placementId;
	public int code;
	public JSONObject data;
	public JSONObject extra;
	public JSONObject meta;
	public JSONObject options;
	public boolean enabled;

	/**
	 * Builds a request without a data object: data is left null so toJson leaves its key out, and
	 * the caller sets enabled.
	 */
	public AdRequest2(String placementId, int code,
	                 JSONObject extra,
	                 JSONObject meta,
	                 JSONObject options,
	                 boolean enabled) {
		this.placementId = placementId;
		this.code = code;
		this.data = null;
		this.extra = extra;
		this.meta = meta;
		this.options = options;
		this.enabled = enabled;
	}

	/**
	 * Takes a data object instead of an enabled flag; requests built this way are always enabled.
	 */
	public AdRequest2(String placementId, int code,
	                 JSONObject data,
	                 JSONObject extra,
	                 JSONObject meta,
	                 JSONObject options) {
		this.placementId = placementId;
		this.code = code;
		this.data = data;
		this.extra = extra;
		this.meta = meta;
		this.options = options;
		this.enabled = true;
	}

	@Nullable
	@Override
	public JSONObject toJson() {
		JSONObject object = new JSONObject();
		try {
			object.put(StringDecoder.decode(""), StringDecoder.decode(""));
			object.put(StringDecoder.decode(""), StringDecoder.decode(""));
			object.put(StringDecoder.decode(""), this.placementId);
			object.put(StringDecoder.decode(""), this.code);
			// Each optional object is put only when non-null, so a missing object produces no key
			// rather than a null entry.
			if (data != null) {
				object.put(StringDecoder.decode(""), data);
			}
			if (extra != null) {
				object.put(StringDecoder.decode(""), this.extra);
			}
			if (meta != null) {
				object.put(StringDecoder.decode(""), this.meta);
			}
			if (options != null) {
				object.put(StringDecoder.decode(""), this.options);
			}
			return object;
		} catch (JSONException e) {
			// A JSONException from any put drops the partly filled object and yields null, which
			// is why toJson is marked @Nullable.
			return null;
		}
	}

	@Override
	public String getTypeName() {
		return StringDecoder.decode("");
	}

	@Override
	public boolean isValid() {
		return AdCondition.checkType(placementId);
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public String getEventType() {
		return StringDecoder.decode("");
	}
}
