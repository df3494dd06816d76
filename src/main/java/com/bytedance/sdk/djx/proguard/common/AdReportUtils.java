package com.bytedance.sdk.djx.proguard.common;

import com.bytedance.sdk.djx.proguard.adload.AdRequest;
import com.bytedance.sdk.djx.proguard.adload.RewardAd;

import java.util.Map;

/** The values that the host's ad listener hears about an ad. */
public class AdReportUtils {
    public static void fill(Map<String, Object> map, AdRequest request, RewardAd ad, Map<String, Object> extra) {
        map.put("code_id", request.getCodeId());
        map.put("scene", request.getScene());
        if (extra != null) {
            map.putAll(extra);
        }
    }

    public static void fillAdInfo(Map<String, Object> adInfo, Map<String, Object> map) {
        if (adInfo != null) {
            map.putAll(adInfo);
        }
    }
}
