/*
 * Pairs an ad-unit identifier with a JSON payload for the AdPayload interface. Both name queries
 * return that identifier, and validity is fixed at true. Enablement is decided by
 * AdCondition.checkType on the identifier.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventData implements AdPayload {
    private String adUnitId;
    private JSONObject payload;

    public AdEventData(String adUnitId, JSONObject payload) {
        this.adUnitId = adUnitId;
        this.payload = payload;
    }

    @Override
    public final String getTypeName() {
        return adUnitId;
    }

    @Override
    public final String getEventType() {
        return adUnitId;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return AdCondition.checkType(adUnitId);
    }

    @Nullable
    @Override
    public final JSONObject toJson() {
        // Writes into the caller's payload object, not a copy: two current-time values, the app id
        // and version, then the identifier. A JSONException is swallowed, keeping any keys already
        // put, and a null payload returns null.
        if (payload != null) {
            try {
                payload.put(StringDecoder.decode(""), System.currentTimeMillis());
                payload.put(StringDecoder.decode(""), System.currentTimeMillis());
                payload.put(StringDecoder.decode(""), AppConfig.getAppId());
                payload.put(StringDecoder.decode(""), AppConfig.getAppVersion());
                payload.put(StringDecoder.decode(""), adUnitId);
            } catch (JSONException e) {
            }
            return payload;
        }
        return null;
    }
}
