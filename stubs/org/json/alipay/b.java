// Stand-in for the JSON object of the Alipay SDK (org.json.alipay.b), which no registry serves: parses with
// org.json and hands nested arrays and objects out as a and b. Only what unnamed's JSON converters call.
package org.json.alipay;

import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public class b {
    private final JSONObject object;

    public b(String json) {
        try {
            this.object = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    b(JSONObject object) {
        this.object = object;
    }

    /** @return the keys */
    public Iterator<String> a() {
        return object.keys();
    }

    /** @return the value of the key */
    public Object a(String key) {
        return a.wrap(object.opt(key));
    }
}
