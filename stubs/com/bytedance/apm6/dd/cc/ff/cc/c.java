package com.bytedance.apm6.dd.cc.ff.cc;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the APM SDK's rule reader (com.bytedance.apm6.dd.cc.ff.cc.c): a copy of the rules the server sent. */
public final class c {
    public static JSONObject huren(JSONObject rules) {
        try {
            return new JSONObject(rules.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
