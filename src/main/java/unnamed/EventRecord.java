/*
 * Carries one event's type, scope, tag and JSON parts, merges them into a single JSONObject in
 * toJson, and decides in isValid whether AdCondition lets the event through unless forced is set.
 * toJson writes into payloadJson and may create contextJson, so these fields serve as both input
 * and output and later calls see the earlier changes.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.apm.util.g;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventRecord implements AdPayload {
    public JSONObject contextJson;
    public JSONObject payloadJson;
    public String tag;
    public String scope;
    public String eventType;
    public JSONObject extraJson;
    public boolean forced;
    private Map<String, JSONObject> jsonObjectMap;
    private Map<String, JSONArray> jsonArrayMap;
    public JSONObject paramsJson;

    public EventRecord() {
    }

    @Override
    @Nullable
    public final JSONObject toJson() {
        // Returns the same payloadJson object it fills; org.json put replaces existing keys, so
        // repeat calls rewrite rather than duplicate them.
        try {
            if (this.payloadJson == null) {
                this.payloadJson = new JSONObject();
            }

            this.payloadJson.put(StringDecoder.decode(""), StringDecoder.decode(""));
            this.payloadJson.put(StringDecoder.decode(""), this.eventType);
            // The params, context and extra objects are each added only when g.kaituozhe returns
            // false for them.
            if (!g.kaituozhe(this.paramsJson)) {
                this.payloadJson.put(StringDecoder.decode(""), this.paramsJson);
            }

            // optString yields an empty string when the key is missing. When both tests match, the
            // process name goes into contextJson here, before contextJson itself is put, so the
            // entry reaches the payload.
            if (TextUtils.equals(StringDecoder.decode(""), this.eventType) && TextUtils.equals(StringDecoder.decode(""), this.payloadJson.optString(StringDecoder.decode("")))) {
                if (this.contextJson == null) {
                    this.contextJson = new JSONObject();
                }

                this.contextJson.put(StringDecoder.decode(""), AppConfig.getProcessName());
            }

            if (!g.kaituozhe(this.contextJson)) {
                this.payloadJson.put(StringDecoder.decode(""), this.contextJson);
            }

            if (!g.kaituozhe(this.extraJson)) {
                this.payloadJson.put(StringDecoder.decode(""), this.extraJson);
            }

            // The map entries are put last, so a key they share with an earlier field replaces
            // that field's value.
            Map<String, JSONObject> map = this.jsonObjectMap;
            if (map != null && !map.isEmpty()) {
                for (Map.Entry<String, JSONObject> entry : map.entrySet()) {
                    this.payloadJson.put(entry.getKey(), entry.getValue());
                }
            }

            Map<String, JSONArray> map2 = this.jsonArrayMap;
            if (map2 != null && !map2.isEmpty()) {
                for (Map.Entry<String, JSONArray> entry : map2.entrySet()) {
                    this.payloadJson.put(entry.getKey(), entry.getValue());
                }
            }

            return this.payloadJson;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public final boolean isValid() {
        // Starts enabled: two event types go to checkPair with scope, four others stay enabled,
        // and the rest go through checkType, checkSource or checkTag.
        boolean enable = true;
        if (!StringDecoder.decode("").equals(this.eventType) && !StringDecoder.decode("").equals(this.eventType)) {
            if (!StringDecoder.decode("").equals(this.eventType) && !StringDecoder.decode("").equals(this.eventType) && !StringDecoder.decode("").equals(this.eventType) && !StringDecoder.decode("").equals(this.eventType)) {
                if (StringDecoder.decode("").equals(this.eventType)) {
                    enable = AdCondition.checkType(this.eventType) || AdCondition.checkSource(this.scope);
                } else if (StringDecoder.decode("").equals(this.eventType)) {
                    if (StringDecoder.decode("").equals(this.tag)) {
                        enable = AdCondition.checkTag(this.tag);
                    } else {
                        enable = AdCondition.checkType(this.eventType);
                    }
                } else if (!StringDecoder.decode("").equals(this.eventType)) {
                    enable = AdCondition.checkType(this.eventType);
                }
            } else {
                enable = true;
            }
        } else {
            enable = AdCondition.checkPair(this.eventType, this.scope);
        }

        // A forced event is valid even when the AdCondition result is false.
        return this.forced || enable;
    }

    @Override
    public final String getTypeName() {
        return StringDecoder.decode("");
    }

    @Override
    public final String getEventType() {
        return this.eventType;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public EventRecord(String type, String label, String data, JSONObject details, JSONObject meta, JSONObject raw) {
        this.eventType = type;
        this.scope = label;
        this.tag = data;
        this.forced = false;
        this.paramsJson = details;
        this.contextJson = meta;
        this.payloadJson = raw;
    }

    public EventRecord(String eventType, String scope, JSONObject paramsJson, JSONObject payloadJson) {
        this.eventType = eventType;
        this.scope = scope;
        this.tag = "";
        this.forced = false;
        this.paramsJson = paramsJson;
        this.contextJson = null;
        this.payloadJson = payloadJson;
    }

    public EventRecord(String type, String label, JSONObject details, JSONObject meta, JSONObject raw) {
        this(type, label, "", details, meta, raw);
    }

    /**
     * Delegates with empty scope and tag and null params and context.
     */
    public EventRecord(String eventType, JSONObject payloadJson) {
        this(eventType, "", "", null, null, payloadJson);
    }
}
