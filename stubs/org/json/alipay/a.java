// Stand-in for the JSON array of the Alipay SDK (org.json.alipay.a), which no registry serves: parses with
// org.json and hands nested arrays and objects out as a and b. Only what unnamed's JSON converters call.
package org.json.alipay;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class a {
    private final JSONArray array;

    public a(String json) {
        try {
            this.array = new JSONArray(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    a(JSONArray array) {
        this.array = array;
    }

    /** @return the length */
    public int a() {
        return array.length();
    }

    /** @return the value at the index */
    public Object a(int index) {
        return wrap(array.opt(index));
    }

    static Object wrap(Object value) {
        if (value instanceof JSONArray) {
            return new a((JSONArray) value);
        }
        if (value instanceof JSONObject) {
            return new b((JSONObject) value);
        }
        return value == JSONObject.NULL ? null : value;
    }
}
