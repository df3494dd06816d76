package com.bytedance.sdk.dp.proguard.ad;

import android.text.TextUtils;

import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.core.vod.VodPreloader;
import com.bytedance.sdk.dp.proguard.adcache.AdManager;
import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.event2.PartnerUtils;
import com.bytedance.sdk.dp.proguard.info.InfoManager;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.Reflector;
import com.bytedance.sdk.dp.utils.SignUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class AdHelper {

    public static String getMediaExtraId(Object object) {
        if (object == null) {
            return "";
        }

        Map<String, Object> ext = null;
        if (object instanceof TTNativeExpressAd) {
            ext = ((TTNativeExpressAd) object).getMediaExtraInfo();
        } else if (object instanceof TTNativeAd) {
            ext = ((TTNativeAd) object).getMediaExtraInfo();
        } else if (object instanceof TTRewardVideoAd) {
            ext = ((TTRewardVideoAd) object).getMediaExtraInfo();
        } else if (object instanceof TTFullScreenVideoAd) {
            ext = ((TTFullScreenVideoAd) object).getMediaExtraInfo();
        }
        if (ext == null) {
            return "";
        }
        Object id = ext.get(StringDecoder.huren(""));
        return id == null ? "" : String.valueOf(id);
    }

    public static Map<String, Object> getMediaExtraInfo(Object object) {
        if (object == null) {
            return null;
        }
        Map<String, Object> ext = null;
        if (object instanceof TTNativeExpressAd) {
            ext = ((TTNativeExpressAd) object).getMediaExtraInfo();
        } else if (object instanceof TTNativeAd) {
            ext = ((TTNativeAd) object).getMediaExtraInfo();
        } else if (object instanceof TTRewardVideoAd) {
            ext = ((TTRewardVideoAd) object).getMediaExtraInfo();
        } else if (object instanceof TTFullScreenVideoAd) {
            ext = ((TTFullScreenVideoAd) object).getMediaExtraInfo();
        }

        return AdManager.convertExtraInfo(ext);
    }

    public static String getCustomVideoUrl(TTDrawFeedAd ttAd) {
        if (ttAd == null || ttAd.getCustomVideo() == null) {
            return null;
        }
        return ttAd.getCustomVideo().getVideoUrl();
    }

    public static boolean isCustomVideoEnabled(TTDrawFeedAd ttAd) {
        String url = getCustomVideoUrl(ttAd);
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        return ConfigManager.getInstance().isCustomVideoEnabled();
    }

    public static void cacheCustomVideo(TTDrawFeedAd ttAd) {
        String videoUrl = getCustomVideoUrl(ttAd);
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }

        VodPreloader.preload(SignUtils.hash(videoUrl),
                null, videoUrl, 819200L);
    }

    public static boolean isSdkVersionSupported() {
        if (AdManager.isSupported(StringDecoder.huren(""))) {
            String adSdkVersion = TTAdSdk.getAdManager().getSDKVersion();
            if (StringDecoder.huren("").compareTo(adSdkVersion) <= 0) {
                return true;
            }
        }
        return false;
    }

    public static AdSlot.Builder buildSlot(String codeId, AdParams adParams) {
        AdSlot.Builder slotBuilder = new AdSlot.Builder();
        if (isSdkVersionSupported()) {
            setExtraField(slotBuilder, buildExtraJson(ConfigManager.getInstance().getCustomValue(codeId),
                    adParams.getTitle(), adParams.getSubtitle(), adParams.getPendantText()));
        }
        return slotBuilder;
    }

    public static String buildExtraJson(String oldJson, String channel, String partnerMode,
                                        String partnerModeName) {
        JSONArray customArray = JSON.buildArr(oldJson);
        if (customArray == null) {
            customArray = new JSONArray();
        }

        customArray.put(buildJsonObject(StringDecoder.huren(""),
                InfoManager.getInstance().getValue()));
        customArray.put(buildJsonObject(StringDecoder.huren(""), DevInfo.sPartner));
        customArray.put(buildJsonObject(StringDecoder.huren(""), StringDecoder.huren("")));
        customArray.put(buildJsonObject(StringDecoder.huren(""),
                PartnerUtils.resolveChannel(channel, null)));
        customArray.put(buildJsonObject(StringDecoder.huren(""), partnerMode));
        customArray.put(buildJsonObject(StringDecoder.huren(""), partnerModeName));
        LG.d(StringDecoder.huren(""), customArray.toString());
        return customArray.toString();
    }

    public static JSONObject buildJsonObject(String key, String value) {
        JSONObject object = new JSONObject();
        JSON.putObject(object, StringDecoder.huren(""), key);
        JSON.putObject(object, StringDecoder.huren(""), value);
        return object;
    }

    public static void setExtraField(AdSlot.Builder builder, String extraJson) {
        try {
            Reflector.on(builder.getClass()).method(StringDecoder.huren(""), String.class)
                    .callByCaller(builder, extraJson);
        } catch (Throwable ignore) {
        }
    }

    public static boolean hasExtra(Object ad) {
        return getMediaExtraInfo(ad) != null;
    }

    public static Map<String, Object> getExtra(Object ad) {
        return getMediaExtraInfo(ad);
    }

    public static Map<String, Object> getAdExtra(Object ad) {
        return getMediaExtraInfo(ad);
    }

    public static String getBid(Object ad) {
        return getMediaExtraId(ad);
    }

    public static String getRitId(Object ad) {
        return getMediaExtraId(ad);
    }

    public static AdSlot.Builder createSlotBuilder(String codeId, AdParams adParams) {
        return buildSlot(codeId, adParams);
    }

    public static AdSlot.Builder newSlotBuilder(String codeId, AdParams adParams) {
        return buildSlot(codeId, adParams);
    }
}
