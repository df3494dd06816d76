package com.bytedance.sdk.dp.proguard.applog;

import com.bytedance.sdk.dp.proguard.json.JsonTransformer;
import com.bytedance.sdk.dp.utils.LG;

import org.json.JSONObject;

import java.util.List;

/**
 * The SDK's analytics log: each event's params are completed by its items and written to the log.
 */
public class AppLogReporter {
    public static final AppLogReporter INSTANCE = new AppLogReporter();
    public static final String TAG = "DPAppLog";

    public void report(String event, String category, JSONObject params, List<? extends JsonTransformer> items) {
        JSONObject p = params == null ? new JSONObject() : params;
        if (items != null) {
            for (JsonTransformer item : items) {
                if (item != null) {
                    p = item.fillJson(p);
                }
            }
        }
        LG.i(TAG, event + " " + category + " " + p);
    }
}
