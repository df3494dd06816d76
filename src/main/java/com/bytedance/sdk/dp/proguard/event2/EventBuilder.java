/*
 * Collects the fields of one analytics event into a JSON object and hands them, with an optional
 * list of EventItem objects, to EventReporter. Callers get an instance from create, chain put
 * methods, then call send. Just before reporting, send writes the default fields: the event name,
 * a channel from PartnerUtils, a source key, the supported entries of the extra map and a request
 * id. Every put method catches any Throwable and still returns this, so a field that fails to
 * store is dropped and the chain goes on.
 */
package com.bytedance.sdk.dp.proguard.event2;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.proguard.eventreport.EventItem;
import com.bytedance.sdk.dp.proguard.eventreport.EventReporter;
import com.bytedance.sdk.dp.utils.JSON;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class EventBuilder {
    private final String category;
    private final String eventName;
    @Nullable
    private List<EventItem> extraItems;
    private final String scene;
    @Nullable
    private final Map<String, Object> extraMap;
    /**
     * Holds every field added so far. send reads it without clearing it, and each call to send
     * writes the defaults again.
     */
    private JSONObject params = new JSONObject();

    private EventBuilder(String eventName, String category, String scene, @Nullable Map<String, Object> extraMap) {
        this.category = category;
        this.eventName = eventName;
        this.scene = scene;
        this.extraMap = extraMap;
    }

    public static EventBuilder create(String eventName, String category, String scene, @Nullable Map<String, Object> extraMap) {
        return new EventBuilder(eventName, category, scene, extraMap);
    }

    /**
     * Called only from send, after all caller puts. The request id keeps its fixed default unless
     * the extra map holds a String under the lookup key. A non-String value there, or a null map,
     * leaves the default in place.
     */
    private void fillDefaults() {
        putString(StringDecoder.huren(""), StringDecoder.huren(""));
        putString(StringDecoder.huren(""), eventName);
        putString(StringDecoder.huren(""), PartnerUtils.resolveChannel(eventName, scene));
        putString(StringDecoder.huren(""), PartnerUtils.getSourceKey(eventName, scene));

        putMap(extraMap);

        String requestId = StringDecoder.huren("");
        if (extraMap != null) {
            Object o = extraMap.get(StringDecoder.huren(""));
            if (o instanceof String) {
                requestId = (String) o;
            }
        }
        putString(StringDecoder.huren(""), requestId);
    }

    /**
     * A null or empty array leaves extraItems untouched. Items are appended in order and
     * duplicates are kept.
     */
    public EventBuilder addItems(EventItem... items) {
        try {
            if (items != null && items.length > 0) {
                if (extraItems == null) {
                    extraItems = new ArrayList<>();
                }
                Collections.addAll(extraItems, items);
            }
        } catch (Throwable e) {
        }
        return this;
    }

    /**
     * Skips the pair when either the key or the value is null or empty, so putString("k", "")
     * stores nothing. putLong and putInt check only the key.
     */
    public EventBuilder putString(String key, String value) {
        try {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                JSON.putObject(params, key, value);
            }
        } catch (Throwable e) {
        }
        return this;
    }

    /**
     * Same as putString, with the same empty checks.
     */
    public EventBuilder put(String key, String value) {
        return putString(key, value);
    }

    public EventBuilder putLong(String key, long value) {
        try {
            if (!TextUtils.isEmpty(key)) {
                JSON.putLong(params, key, value);
            }
        } catch (Throwable e) {
        }
        return this;
    }

    public EventBuilder putInt(String key, int value) {
        try {
            if (!TextUtils.isEmpty(key)) {
                JSON.putInt(params, key, value);
            }
        } catch (Throwable e) {
        }
        return this;
    }

    /**
     * Only the key is checked here. The value, null included, goes straight to JSON.putObject.
     */
    public EventBuilder putObject(String key, Object value) {
        try {
            if (!TextUtils.isEmpty(key)) {
                JSON.putObject(params, key, value);
            }
        } catch (Throwable e) {
        }
        return this;
    }

    /**
     * Copies each key of json through putObject, so keys are checked the same way. A null or empty
     * object changes nothing.
     */
    public EventBuilder putAll(JSONObject json) {
        try {
            if (json != null && json.length() > 0) {
                Iterator<String> itor = json.keys();
                if (itor != null) {
                    while (itor.hasNext()) {
                        String key = itor.next();
                        putObject(key, JSON.getObject(json, key));
                    }
                }
            }
        } catch (Throwable e) {
        }
        return this;
    }

    /**
     * Call this only after all puts. The defaults are added here and the params object is reported
     * at once.
     */
    public void send() {
        fillDefaults();
        EventReporter.Companion.report(category, eventName, params, extraItems);
    }

    /**
     * Skips null values and passes only Integer, Long and String values to the matching put
     * method. Any other type is ignored. Example: {a=1, b=2L, c=1.5, d=""} stores a and b only,
     * because c is a Double and d is dropped by the empty check in putString.
     */
    private void putMap(Map<String, Object> map) {
        if (map == null) {
            return;
        }
        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String k = iterator.next();
            Object v = map.get(k);
            if (v == null) {
                continue;
            }
            try {
                if (v instanceof Integer) {
                    putInt(k, (int) v);
                } else if (v instanceof Long) {
                    putLong(k, (long) v);
                } else if (v instanceof String) {
                    putString(k, (String) v);
                }
            } catch (Exception e) {
            }
        }
    }
}
