package com.bytedance.sdk.djx.core.init.pay;

import com.bytedance.sdk.djx.IDJXService;

import java.util.Map;

/**
 * Pays an order. Stand-in for the pay service, which is not rebuilt: every order answers unpaid, so nothing
 * unlocks by paying here.
 */
public class PayManager {
    public static final int ERROR_UNPAID = -2;

    @SuppressWarnings("rawtypes")
    public static void pay(Map<String, Object> orderParams, IDJXService.IDJXCallback callback) {
        if (callback != null) {
            callback.onError(ERROR_UNPAID, "unpaid");
        }
    }
}
