/*
 * Record with a name, a retry counter and up to four optional JSON sections. toJson writes a
 * decoded type marker, the name, the retry count and each non-null section. If json is set it
 * writes into that object, otherwise into a new one. mergeFields replaces each section with the
 * JsonMerger.merge result.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Json pojo
 */
public final class JsonPayload implements JsonRecord2 {
	/** Record Name */
	public String name;

	private int retryCount;

	private JSONObject headers;

	private JSONObject body;

	private JSONObject params;

	private JSONObject json;

	/**
	 * Starts with zero retries and only headers set; params, body and json start null, and only
	 * mergeFields reassigns them.
	 */
	public JsonPayload(String name, JSONObject header) {
		this.name = name;
		this.retryCount = 0;
		this.headers = header;
		this.params = null;
		this.body = null;
		this.json = null;

	}

	@Override
	public final String getType() {
		return StringDecoder.decode("");
	}

	@Override
	public final boolean isValid() {

		// A record with a null or empty name is invalid.
		return !TextUtils.isEmpty(name);
	}

	@Override
	public final JSONObject toJson() {
		try {
			// When json is set, keys are written into that same object, so repeated calls change
			// it instead of building a fresh one.
			JSONObject jobj = this.json;
			if (jobj == null) {
				jobj = new JSONObject();
			}
			jobj.put(StringDecoder.decode(""), StringDecoder.decode(""));
			jobj.put(StringDecoder.decode(""), name);
			jobj.put(StringDecoder.decode(""), retryCount);
			if (headers != null)
				jobj.put(StringDecoder.decode(""), headers);
			if (params != null)
				jobj.put(StringDecoder.decode(""), params);
			if (body != null)
				jobj.put(StringDecoder.decode(""), body);
			return jobj;
		} catch (Exception e) {
			if (DebugConfig.isLogEnabled()) {
				Logger6.log(StringDecoder.decode(""), StringDecoder.decode(""), e);
			}
		}
		// An exception from any put gives null, so callers must handle a null result.
		return null;
	}

	public final void incrementRetryCount() {
		this.retryCount++;
	}

	/**
	 * All four sections are reassigned, and whatever merge returns replaces the old value.
	 */
	public final void mergeFields() {
		this.headers = JsonMerger.merge(this.headers);

		this.params = JsonMerger.merge(this.params);

		this.body = JsonMerger.merge(this.body);

		this.json = JsonMerger.merge(this.json);
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder(StringDecoder.decode("")).append(name).append('\'');
		sb.append('}');
		return sb.toString();
	}

}
