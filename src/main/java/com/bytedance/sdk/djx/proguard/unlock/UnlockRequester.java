package com.bytedance.sdk.djx.proguard.unlock;

import com.bytedance.sdk.djx.model.DramaInfo;
import com.bytedance.sdk.djx.proguard.net.NetApi;
import com.bytedance.sdk.djx.proguard.net.ResponseCallback;
import com.bytedance.sdk.djx.proguard.response.UnlockIndexResponse;

import org.json.JSONObject;

/** Asks the content server to unlock episodes of a drama once their unlock (an ad's reward, a payment) is done. */
public class UnlockRequester {
    /** Unlocks count episodes of the drama from the target index; the answer names those opened. */
    public static void requestUnlockIndex(DramaInfo drama, int targetIndex, int freeSet, int count,
                                          ResponseCallback<UnlockIndexResponse> callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("drama_id", drama.id);
            body.put("index", targetIndex);
            body.put("free_set", freeSet);
            body.put("count", count);
        } catch (Exception ignored) {
        }
        NetApi.post("djx/unlock", body, UnlockIndexResponse::new, callback);
    }
}
