package com.bytedance.sdk.dp.proguard.api2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.bt.RequestBuilder;
import com.bytedance.sdk.dp.proguard.common.CommonInfo;
import com.bytedance.sdk.dp.proguard.common.SessionInfo;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.event2.PartnerUtils;
import com.bytedance.sdk.dp.proguard.feature.FeatureConfig;
import com.bytedance.sdk.dp.proguard.http.Request2;
import com.bytedance.sdk.dp.proguard.http.Response2;
import com.bytedance.sdk.dp.proguard.item.AdDetail;
import com.bytedance.sdk.dp.proguard.item.BannerItem;
import com.bytedance.sdk.dp.proguard.item.CommentInfo;
import com.bytedance.sdk.dp.proguard.item.CoverInfo;
import com.bytedance.sdk.dp.proguard.item.CoverItem;
import com.bytedance.sdk.dp.proguard.item.DramaInfo;
import com.bytedance.sdk.dp.proguard.item.ExtendInfo;
import com.bytedance.sdk.dp.proguard.item.ImageInfo;
import com.bytedance.sdk.dp.proguard.item.ImageInfo2;
import com.bytedance.sdk.dp.proguard.item.ItemInfo;
import com.bytedance.sdk.dp.proguard.item.OptionalParams;
import com.bytedance.sdk.dp.proguard.item.ProgressInfo;
import com.bytedance.sdk.dp.proguard.item.RewardInfo;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.listener.ResponseListener;
import com.bytedance.sdk.dp.proguard.monitor.RequestMonitor;
import com.bytedance.sdk.dp.proguard.network.ApiUrls;
import com.bytedance.sdk.dp.proguard.netutil.NetworkClient;

import com.bytedance.sdk.dp.proguard.player.ChannelProvider;
import com.bytedance.sdk.dp.proguard.response.JsonArrayResponse;
import com.bytedance.sdk.dp.proguard.stats.EventReporter;
import com.bytedance.sdk.dp.utils.CountFormatter;
import com.bytedance.sdk.dp.utils.DensityUtils;
import com.bytedance.sdk.dp.utils.DeviceUtils;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.NetworkUtils;
import com.bytedance.sdk.dp.utils.ServerClock;
import com.bytedance.sdk.dp.utils.SignUtils;
import com.bytedance.sdk.dp.utils.SpCache;
import com.bytedance.sdk.dp.utils.service.ServiceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class ItemParser {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static int interestPutCount;

    public static void requestFeed(ResultCallback<JsonArrayResponse> callback, @NonNull ContentCard card, Map<String, Object> responseConfigs) {
        if (!NetworkUtils.isActive(InnerManager.getContext())) {
            EventReporter.reportError(card, 0L, null, -4, ErrorMessages.describeCode(-4), null, responseConfigs);
            if (callback != null) {
                callback.onFailure(-4, ErrorMessages.describeCode(-4), null);
            }
            return;
        }
        EventReporter.reportEvent(card, responseConfigs);
        ((RequestBuilder) NetworkClient.createPool()
                .url(ApiUrls.getApiPath9())
                .header(StringDecoder.huren(""), StringDecoder.huren(""))
                .header(StringDecoder.huren(""), SignUtils.getNonce()))
                .params(buildParams(ApiUrls.getApiPath9(), card, 1, responseConfigs))
                .enqueue(new ResponseListener<String>() {
                    @Override
                    public void onResponse(Request2 request, Response2<String> response) {
                        long duration = SystemClock.elapsedRealtime() - startTime;
                        String rawResponse = null;
                        JsonArrayResponse resp2;
                        try {
                            JSONObject jsonObject = JSON.build(response.data);
                            resp2 = parseResponse(jsonObject);
                            rawResponse = resp2.getRawBody();
                        } catch (Throwable ex) {
                            LG.e(StringDecoder.huren(""), StringDecoder.huren(""), ex);
                            EventReporter.reportError(card, duration, rawResponse, -2, ErrorMessages.describeCode(-2), ex, responseConfigs);
                            if (callback != null) {
                                callback.onFailure(-2, ErrorMessages.describeCode(-2), null);
                            }
                            return;
                        }
                        if (resp2.isSuccess()) {
                            EventReporter.reportStats(card, duration, rawResponse, resp2, responseConfigs);
                            if (callback != null) {
                                callback.onSuccess(resp2);
                            }
                        } else {
                            int repCode = resp2.getCode();
                            String reonseMsgOrNull = resp2.getMessage();
                            String repMsgFinal = TextUtils.isEmpty(reonseMsgOrNull) ? ErrorMessages.describeCode(repCode) : reonseMsgOrNull;
                            EventReporter.reportError(card, duration, rawResponse, repCode, repMsgFinal, null, responseConfigs);
                            if (callback != null) {
                                callback.onFailure(repCode, repMsgFinal, resp2);
                            }
                        }
                    }

                    @Override
                    public void onError(Request2 request, int httpCode, String errorMessage, Throwable throwable) {
                        long duration = SystemClock.elapsedRealtime() - startTime;
                        EventReporter.reportError(card, duration, null, httpCode, errorMessage, throwable, responseConfigs);
                        if (callback != null) {
                            callback.onFailure(httpCode, errorMessage, null);
                        }
                    }
                });
    }

    public static void requestFeedDelayed(ResultCallback<JsonArrayResponse> callback, @NonNull ContentCard card, @Nullable Map<String, Object> responseConfigs) {
        if (!NetworkUtils.isActive(InnerManager.getContext())) {
            EventReporter.reportError(card, 0L, null, -4, ErrorMessages.describeCode(-4), null, responseConfigs);
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFailure(-4, ErrorMessages.describeCode(-4), null);
                    }
                }
            }, 500L);
            return;
        }
        RequestMonitor.getInstance().onRequestStart();
        EventReporter.reportEvent(card, responseConfigs);
        String url;
        if (card.innerMode) {
            url = ApiUrls.getApiPath4();
        } else if (card.homeMode) {
            if (ConfigManager.getInstance().getLanguage() == 0) {
                url = ApiUrls.getApiPath3();
            } else {
                url = ApiUrls.getApiPath5();
            }
        } else if (card.detailMode) {
            url = ApiUrls.getApiPath19();
        } else {
            url = ApiUrls.getApiPath5();
        }
        Map<String, String> headers = new HashMap<>();
        headers.put(StringDecoder.huren(""), StringDecoder.huren(""));
        headers.put(StringDecoder.huren(""), SignUtils.getNonce());
        ((RequestBuilder) ((RequestBuilder) NetworkClient.createPool()
                .url(url))
                .headers(headers))
                .params(buildParams(url, card, 2, responseConfigs))
                .enqueue(new ResponseListener<String>() {
                    @Override
                    public void onResponse(Request2 request, Response2<String> response) {
                        long netDuration = SystemClock.elapsedRealtime() - startTime;
                        long parseStart = SystemClock.elapsedRealtime();
                        String rawResponse = null;
                        JsonArrayResponse resp2;
                        try {
                            JSONObject jsonObject = JSON.build(response.data);
                            resp2 = parseResponse(card.rawMode || card.rawFlag, jsonObject);
                            resp2.setRawText(response.data);
                            rawResponse = resp2.getRawBody();
                            com.bytedance.sdk.dp.proguard.netutil.EventReporter.reportDuration(StringDecoder.huren(""), SystemClock.elapsedRealtime() - parseStart);
                        } catch (Throwable ex) {
                            LG.e(StringDecoder.huren(""), StringDecoder.huren(""), ex);
                            EventReporter.reportError(card, netDuration, rawResponse, -2, ErrorMessages.describeCode(-2), ex, responseConfigs);
                            if (callback != null) {
                                callback.onFailure(-2, ErrorMessages.describeCode(-2), null);
                            }
                            return;
                        }
                        if (resp2.isSuccess()) {
                            String sp_key = card.category + resolveTag(!card.tagDisabled, card.category, card.featureFlags);
                            ConfigManager.getInstance().putValue(sp_key, resp2.getMeta().getValue());
                            ConfigManager.getInstance().putCustomValue(sp_key, String.valueOf(resp2.getMeta().getCustomValue()));
                            if (resp2.getMeta().getRetryCount() > -1) {
                                ConfigManager.getInstance().setRetryCount(resp2.getMeta().getRetryCount());
                            }
                            if (resp2.getMeta().getRetryInterval() > -1) {
                                ConfigManager.getInstance().setRetryInterval(resp2.getMeta().getRetryInterval());
                            }
                            if (resp2.getMeta().getLogLevel() != 0) {
                                ConfigManager.getInstance().setLogLevel(resp2.getMeta().getLogLevel());
                            }
                            EventReporter.reportStats(card, netDuration, rawResponse, resp2, responseConfigs);
                            if (callback != null) {
                                callback.onSuccess(resp2);
                            }
                        } else {
                            int repCode = resp2.getCode();
                            String responseMsgOrNull = resp2.getMessage();
                            String finalRespMsg = TextUtils.isEmpty(responseMsgOrNull) ? ErrorMessages.describeCode(repCode) : responseMsgOrNull;
                            EventReporter.reportError(card, netDuration, rawResponse, repCode, finalRespMsg, null, responseConfigs);
                            if (callback != null) {
                                callback.onFailure(repCode, finalRespMsg, resp2);
                            }
                        }
                    }

                    @Override
                    public void onError(Request2 request, int httpCode, String errorMessage, Throwable throwable) {
                        long netDuration = SystemClock.elapsedRealtime() - startTime;
                        EventReporter.reportError(card, netDuration, null, httpCode, errorMessage, throwable, responseConfigs);
                        if (callback != null) {
                            callback.onFailure(httpCode, errorMessage, null);
                        }
                    }
                });
    }

    public static AdDetail parseAppInfo(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        AdDetail adDetail = new AdDetail();
        adDetail.setRawJson(jsonObject);
        adDetail.setAdId(JSON.getInt(jsonObject, StringDecoder.huren("")));
        adDetail.setAdTitle(JSON.getString(jsonObject, StringDecoder.huren("")));
        adDetail.setClickable(JSON.getBoolean(jsonObject, StringDecoder.huren("")));
        adDetail.setIconUrl(JSON.getString(jsonObject, StringDecoder.huren("")));
        adDetail.setRatio(Double.valueOf(JSON.getDouble(jsonObject, StringDecoder.huren(""), 0.f)).floatValue());
        adDetail.setAdDesc(JSON.getString(jsonObject, StringDecoder.huren("")));
        adDetail.setAdButton(JSON.getString(jsonObject, StringDecoder.huren("")));
        adDetail.setAdLink(JSON.getString(jsonObject, StringDecoder.huren("")));
        return adDetail;
    }

    public static BannerItem parseUserInfo(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        BannerItem bannerItem = new BannerItem();
        bannerItem.setTitle(JSON.getString(jsonObject, StringDecoder.huren("")));
        bannerItem.setImageUrl(JSON.getString(jsonObject, StringDecoder.huren("")));
        bannerItem.setVisible(JSON.getBoolean(jsonObject, StringDecoder.huren("")));
        bannerItem.setOrder(JSON.getInt(jsonObject, StringDecoder.huren("")));
        bannerItem.setType(JSON.getInt(jsonObject, StringDecoder.huren("")));
        bannerItem.setHeight(JSON.getInt(jsonObject, StringDecoder.huren("")));
        bannerItem.setLink(JSON.getString(jsonObject, StringDecoder.huren("")));
        bannerItem.setExpireTime(JSON.getLong(jsonObject, StringDecoder.huren("")));
        bannerItem.setDesc(JSON.getString(jsonObject, StringDecoder.huren("")));
        bannerItem.setTag(JSON.getString(jsonObject, StringDecoder.huren("")));
        bannerItem.setClickable(JSON.getBoolean(jsonObject, StringDecoder.huren("")));
        bannerItem.setSource(JSON.getInt(jsonObject, StringDecoder.huren("")));
        bannerItem.setExtra(JSON.getString(jsonObject, StringDecoder.huren("")));
        bannerItem.setDisplay(JSON.getBoolean(jsonObject, StringDecoder.huren("")));
        bannerItem.setIcon(JSON.getString(jsonObject, StringDecoder.huren("")));
        bannerItem.setPinned(JSON.getBoolean(jsonObject, StringDecoder.huren("")));
        bannerItem.setItemInfo(parseTagInfo(JSON.getJsonObject(jsonObject, StringDecoder.huren(""))));
        bannerItem.setSortOrder(JSON.getInt(jsonObject, StringDecoder.huren(""), 0));
        return bannerItem;
    }

    private static CommentInfo parseVideoInfo(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        CommentInfo commentInfo = new CommentInfo();
        commentInfo.setCount(JSON.getInt(jsonObject, StringDecoder.huren(""), -1));
        ArrayList<String> tags = new ArrayList<>();
        JSONArray tagsArray = JSON.getJsonArray(jsonObject, StringDecoder.huren(""));
        if (tagsArray != null) {
            int len = tagsArray.length();
            for (int i = 0; i < len; ++i) {
                tags.add(tagsArray.optString(i));
            }
        }
        commentInfo.setTags(tags);
        commentInfo.setStatus(JSON.getInt(jsonObject, StringDecoder.huren(""), -1));
        return commentInfo;
    }

    private static ExtendInfo parseShareInfo(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ExtendInfo extendInfo = new ExtendInfo();
        extendInfo.setName(JSON.getString(jsonObject, StringDecoder.huren("")));
        extendInfo.setValue(JSON.getString(jsonObject, StringDecoder.huren("")));
        extendInfo.setType(JSON.getString(jsonObject, StringDecoder.huren("")));
        extendInfo.setExtra(JSON.getString(jsonObject, StringDecoder.huren("")));
        return extendInfo;
    }

    private static ImageInfo2 parseCounterInfo(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ImageInfo2 endImageInfo = new ImageInfo2();
        endImageInfo.setUrl(JSON.getString(jsonObject, StringDecoder.huren("")));
        endImageInfo.setFormat(JSON.getString(jsonObject, StringDecoder.huren("")));
        endImageInfo.setKey(JSON.getString(jsonObject, StringDecoder.huren("")));
        endImageInfo.setSize(JSON.getLong(jsonObject, StringDecoder.huren("")));
        return endImageInfo;
    }

    private static RewardInfo parseCoverInfo(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        RewardInfo rewardInfo = new RewardInfo();
        rewardInfo.setRewardAmount(JSON.getLong(jsonObject, StringDecoder.huren(""), -1));
        rewardInfo.setRewardName(JSON.getString(jsonObject, StringDecoder.huren("")));
        rewardInfo.setRewardType(JSON.getInt(jsonObject, StringDecoder.huren("")));
        rewardInfo.setRewardCount(JSON.getInt(jsonObject, StringDecoder.huren("")));
        rewardInfo.setRewardTime(JSON.getLong(jsonObject, StringDecoder.huren(""), -1));
        rewardInfo.setRewardExpire(JSON.getLong(jsonObject, StringDecoder.huren(""), -1));
        return rewardInfo;
    }

    private static CoverInfo parseAuthorInfo(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        CoverInfo feedListInfo = new CoverInfo();
        feedListInfo.setId(JSON.getInt(jsonObject, StringDecoder.huren("")));
        feedListInfo.setName(JSON.getString(jsonObject, StringDecoder.huren("")));
        feedListInfo.setUrl(JSON.getString(jsonObject, StringDecoder.huren("")));
        feedListInfo.setScore(Double.valueOf(JSON.getDouble(jsonObject, StringDecoder.huren(""), 0.f)).floatValue());
        JSONArray coverArray = JSON.getJsonArray(jsonObject, StringDecoder.huren(""));
        if (coverArray != null) {
            int length = coverArray.length();
            for (int j = 0; j < length; ++j) {
                JSONObject coverObj = coverArray.optJSONObject(j);
                CoverItem coverItem = new CoverItem();
                coverItem.setImageUrl(JSON.getString(coverObj, StringDecoder.huren("")));
                coverItem.setLink(JSON.getString(coverObj, StringDecoder.huren("")));
                coverItem.setTitle(JSON.getString(coverObj, StringDecoder.huren("")));
                coverItem.setStartTime(JSON.getLong(coverObj, StringDecoder.huren("")));
                coverItem.setEndTime(JSON.getLong(coverObj, StringDecoder.huren("")));
                coverItem.setDesc(JSON.getString(coverObj, StringDecoder.huren("")));
                coverItem.setTag(JSON.getString(coverObj, StringDecoder.huren("")));
                coverItem.setCount(JSON.getInt(coverObj, StringDecoder.huren("")));
                coverItem.setIndex(JSON.getInt(coverObj, StringDecoder.huren("")));
                coverItem.setLevel(JSON.getInt(coverObj, StringDecoder.huren("")));
                feedListInfo.addCoverItem(coverItem);
            }
        }
        return feedListInfo;
    }

    private static ItemInfo parseTagInfo(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ItemInfo feedTagInfo = new ItemInfo();
        feedTagInfo.setName(JSON.getString(jsonObject, StringDecoder.huren("")));
        feedTagInfo.setIconUrl(JSON.getString(jsonObject, StringDecoder.huren("")));
        feedTagInfo.setCategory(JSON.getString(jsonObject, StringDecoder.huren("")));
        return feedTagInfo;
    }

    private static OptionalParams parseMaterialInfo(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        OptionalParams feedUserInfo = new OptionalParams();
        feedUserInfo.setName(JSON.getString(jsonObject, StringDecoder.huren("")));
        feedUserInfo.setValue(JSON.getString(jsonObject, StringDecoder.huren("")));
        feedUserInfo.setRequired(JSON.getBoolean(jsonObject, StringDecoder.huren("")));
        return feedUserInfo;
    }

    private static ImageInfo parseAlbumInfo(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.length() > 0) {
            ImageInfo feedVideoInfo = new ImageInfo();
            feedVideoInfo.setUrl(JSON.getString(jsonObject, StringDecoder.huren("")));
            feedVideoInfo.setThumbUrl(JSON.getString(jsonObject, StringDecoder.huren("")));
            feedVideoInfo.setWidth(JSON.getInt(jsonObject, StringDecoder.huren("")));
            feedVideoInfo.setHeight(JSON.getInt(jsonObject, StringDecoder.huren("")));
            JSONArray tagsArray = JSON.getJsonArray(jsonObject, StringDecoder.huren(""));
            if (tagsArray != null) {
                int length = tagsArray.length();
                for (int j = 0; j < length; ++j) {
                    JSONObject tagObj = tagsArray.optJSONObject(j);
                    feedVideoInfo.addTag(JSON.getString(tagObj, StringDecoder.huren("")));
                }
            }
            return feedVideoInfo;
        }
        return null;
    }

    private static DramaInfo parseVideoMeta(JSONObject jsonObject) {
        DramaInfo videoMeta = new DramaInfo();
        if (jsonObject != null) {
            videoMeta.id = JSON.getLong(jsonObject, StringDecoder.huren(""));
            videoMeta.index = JSON.getInt(jsonObject, StringDecoder.huren(""));
            videoMeta.total = JSON.getInt(jsonObject, StringDecoder.huren(""));
            videoMeta.title = JSON.getString(jsonObject, StringDecoder.huren(""));
            videoMeta.status = JSON.getInt(jsonObject, StringDecoder.huren(""));
            videoMeta.type = JSON.getString(jsonObject, StringDecoder.huren(""));
            videoMeta.desc = JSON.getString(jsonObject, StringDecoder.huren(""));
            videoMeta.sortOrder = JSON.getInt(jsonObject, StringDecoder.huren(""));
            videoMeta.newCount = JSON.getInt(jsonObject, StringDecoder.huren(""), 1);
            videoMeta.scriptAuthor = JSON.getString(jsonObject, StringDecoder.huren(""));
            videoMeta.scriptName = JSON.getString(jsonObject, StringDecoder.huren(""));
            videoMeta.createTime = JSON.getLong(jsonObject, StringDecoder.huren(""));
            JSONArray coverArray = JSON.getJsonArray(jsonObject, StringDecoder.huren(""));
            if (coverArray != null) {
                videoMeta.coverImage = JSON.getString(coverArray.optJSONObject(0), StringDecoder.huren(""));
            }
            String favoriteString = JSON.getString(jsonObject, StringDecoder.huren(""));
            try {
                videoMeta.favoriteCount = Long.parseLong(favoriteString);
            } catch (NumberFormatException e) {
                videoMeta.favoriteCount = -1;
            }
        }
        return videoMeta;
    }

    private static Map<String, String> buildParams(@Nullable String url, ContentCard card, int type, Map<String, Object> responseConfigs) {
        Map<String, String> params = new HashMap<>();

        String deviceId = DeviceUtils.getDeviceId();
        String installId = SignUtils.getDeviceSignId();
        String ts = String.valueOf(ServerClock.getInstance().getTimeMs() / 1000L);
        String sign = SignUtils.sign(new String[]{installId, DevInfo.sSecureKey, ts});

        String token = ConfigManager.getInstance().getToken();
        String finalTag = resolveTag(!card.tagDisabled, card.category, card.featureFlags);

        params.put(StringDecoder.huren(""), StringDecoder.huren(""));
        params.put(StringDecoder.huren(""), StringDecoder.huren(""));
        params.put(StringDecoder.huren(""), ChannelProvider.getChannel()); // 渠道
        params.put(StringDecoder.huren(""), sign);
        params.put(StringDecoder.huren(""), ts);
        params.put(StringDecoder.huren(""), installId);
        params.put(StringDecoder.huren(""), PartnerUtils.getPartner(card.category));
        params.put(StringDecoder.huren(""), token);
        params.put(StringDecoder.huren(""), DeviceUtils.getAppVersion());
        params.put(StringDecoder.huren(""), String.valueOf(Build.VERSION.SDK_INT));
        params.put(StringDecoder.huren(""), NetworkUtils.getNetworkTypeString(InnerManager.getContext()));
        params.put(StringDecoder.huren(""), deviceId);
        params.put(StringDecoder.huren(""), DeviceUtils.getCarrier());
        params.put(StringDecoder.huren(""), DeviceUtils.getModel());
        params.put(StringDecoder.huren(""), DeviceUtils.getBrand());
        params.put(StringDecoder.huren(""), String.valueOf(DeviceUtils.getRamMb(InnerManager.getContext())));
        params.put(StringDecoder.huren(""), StringDecoder.huren(""));
        params.put(StringDecoder.huren(""), DeviceUtils.getLanguageTag());
        params.put(StringDecoder.huren(""), DeviceUtils.getTimezone());
        params.put(StringDecoder.huren(""), CountFormatter.getFormatVersion());
        params.put(StringDecoder.huren(""), card.requestFrom);
        params.put(StringDecoder.huren(""), card.category);

        if (finalTag.contains(StringDecoder.huren("")) && url != null && url.equals(ApiUrls.getApiPath5())) {
            params.put(StringDecoder.huren(""), card.goodsId);
            params.put(StringDecoder.huren(""), String.valueOf(card.goodsCategory));
            if (StringDecoder.huren("").equals(finalTag) && card.goodsExtra > 0) {
                params.put(StringDecoder.huren(""), String.valueOf(card.goodsExtra));
            }
        }

        // 屏幕宽高
        final String mgrSize = String.format(Locale.getDefault(), StringDecoder.huren(""), DensityUtils.getScreenWidth(InnerManager.getContext()), DensityUtils.getScreenHeight(InnerManager.getContext()));
        params.put(StringDecoder.huren(""), mgrSize);

        params.put(StringDecoder.huren(""), StringDecoder.huren(""));
        params.put(StringDecoder.huren(""), CommonInfo.getInstance().isEnabled() ? StringDecoder.huren("") : StringDecoder.huren(""));
        params.put(StringDecoder.huren(""), DevInfo.sIsNewUser ? StringDecoder.huren("") : StringDecoder.huren(""));
        params.put(StringDecoder.huren(""), String.valueOf(DevInfo.sAliveSeconds));
        if (!TextUtils.isEmpty(card.scene)) {
            params.put(StringDecoder.huren(""), card.scene);
        }
        if (!TextUtils.isEmpty(card.sceneParam)) {
            params.put(StringDecoder.huren(""), card.sceneParam);
        }

        // 是否未成年人模式
        params.put(StringDecoder.huren(""), DevInfo.getPrivacyController().isTeenagerMode() ? StringDecoder.huren("") : StringDecoder.huren(""));
        if (card.rawMode) {
            params.put(StringDecoder.huren(""), StringDecoder.huren(""));
            params.put(StringDecoder.huren(""), StringDecoder.huren(""));
        }

        if (!TextUtils.isEmpty(card.extraParam)) {
            params.put(StringDecoder.huren(""), card.extraParam);
        }
        if (!TextUtils.isEmpty(card.queryParam)) {
            params.put(StringDecoder.huren(""), card.queryParam);
        }
        if (!TextUtils.isEmpty(card.filterParam)) {
            params.put(StringDecoder.huren(""), card.filterParam);
        }
        if (!TextUtils.isEmpty(card.contextParam)) {
            params.put(StringDecoder.huren(""), card.contextParam);
        }
        if (!TextUtils.isEmpty(card.clientParam)) {
            params.put(StringDecoder.huren(""), card.clientParam);
        }
        if (!TextUtils.isEmpty(card.customParam)) {
            params.put(StringDecoder.huren(""), card.customParam);
        }
        if (!TextUtils.isEmpty(card.reportParam)) {
            params.put(StringDecoder.huren(""), card.reportParam);
        }

        params.put(StringDecoder.huren(""), card.rawFlag ? StringDecoder.huren("") : StringDecoder.huren(""));

        if (!TextUtils.isEmpty(finalTag)) {
            params.put(StringDecoder.huren(""), finalTag);
        }

        if (type == 2 && ConfigManager.getInstance().getLanguage() == 0) {
            params.put(StringDecoder.huren(""), String.valueOf(0));
        }

        if (card.innerMode) {
            params.put(StringDecoder.huren(""), card.innerGroupId);
            params.put(StringDecoder.huren(""), String.valueOf(card.innerIndex - 1L));
            params.put(StringDecoder.huren(""), StringDecoder.huren(""));
            params.put(StringDecoder.huren(""), StringDecoder.huren(card.innerType == 1 ? "" : ""));
            params.put(StringDecoder.huren(""), StringDecoder.huren(""));
        }

        if (card.homeMode) {
            params.put(StringDecoder.huren(""), String.valueOf(card.homeOffset));
            params.put(StringDecoder.huren(""), String.valueOf(card.homeCount));
            params.put(StringDecoder.huren(""), String.valueOf(card.homeType));
            params.put(StringDecoder.huren(""), card.homeFlag ? StringDecoder.huren("") : StringDecoder.huren(""));
        }

        if (card.detailMode) {
            params.put(StringDecoder.huren(""), String.valueOf(card.detailValue));
        }

        if (type == 2) {
            if (!card.rawMode && card.meta != null) {
                params.put(StringDecoder.huren(""), card.meta.code + "");
                params.put(StringDecoder.huren(""), card.meta.message);
                params.put(StringDecoder.huren(""), card.meta.level + "");
                params.put(StringDecoder.huren(""), card.meta.detail);
            }
        }

        if (card.width > 0 && card.height > 0) {
            params.put(StringDecoder.huren(""), String.valueOf(DensityUtils.dpToPx(card.width)));
            params.put(StringDecoder.huren(""), String.valueOf(DensityUtils.dpToPx(card.height)));
        }
        if (StringDecoder.huren("").equals(card.scene) || StringDecoder.huren("").equals(card.scene)) {
            params.put(StringDecoder.huren(""), String.valueOf(card.sceneValue));
        }

        if (!card.innerMode) {
            if (responseConfigs != null && StringDecoder.huren("").equals(responseConfigs.get(StringDecoder.huren("")))) {
                params.put(StringDecoder.huren(""), String.valueOf(1));
            } else {
                params.put(StringDecoder.huren(""), String.valueOf(0));
            }
        }

        if (card.customId > 0 && !card.innerMode && !card.detailMode) {
            params.put(StringDecoder.huren(""), String.valueOf(card.customId));
            params.put(StringDecoder.huren(""), String.valueOf(card.customValue));
        }

        if (card.requestCount > 0) {
            params.put(StringDecoder.huren(""), String.valueOf(card.requestCount));
        }

        if (DevInfo.sDisableABTest && (ApiUrls.getApiPath5().equals(url) || ApiUrls.getApiPath3().equals(url))) {
            params.put(StringDecoder.huren(""), StringDecoder.huren(""));
        }

        String webSessionId = SessionInfo.getInstance().getSessionId();
        if (!TextUtils.isEmpty(webSessionId)) {
            params.put(StringDecoder.huren(""), webSessionId);
        }
        String webSessionToken = SessionInfo.getInstance().getSessionToken();
        if (!TextUtils.isEmpty(webSessionToken)) {
            params.put(StringDecoder.huren(""), webSessionToken);
        }

        // 仅前两次请求携带以下参数
        if (interestPutCount < 2) {
            ++interestPutCount;
            // 1–29 且不为 15/18
            if (DevInfo.sInterestType >= 1 && DevInfo.sInterestType <= 29 && DevInfo.sInterestType != 15 && DevInfo.sInterestType != 18) {
                params.put(StringDecoder.huren(""), String.valueOf(DevInfo.sInterestType + 2000));
            }
            boolean alreadyMarked = SpCache.getDefault().getBoolean(StringDecoder.huren(""), false);
            if (!alreadyMarked) {
                params.put(StringDecoder.huren(""), StringDecoder.huren(""));
            }
            if (interestPutCount >= 2 && !alreadyMarked) {
                SpCache.getDefault().put(StringDecoder.huren(""), true);
            }
        }

        params.put(StringDecoder.huren(""), String.valueOf(card.clientFlag));
        params.put(StringDecoder.huren(""), com.bytedance.sdk.dp.proguard.app.AppInfo.getInstance().getChannel());
        return params;
    }

    /** What an ad request of a feed tells the ad service: whether a plain user watches, the scene, the content type. */
    public static Map<String, Object> buildAdExtra(boolean roleNone, String scene, int contentType) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("role_none", roleNone);
        extra.put("scene", scene);
        extra.put("content_type", contentType);
        return extra;
    }

    public static String resolveTag(boolean withTag, String cid, int featureFlags) {
        boolean featureOn = withTag
                && featureFlags != 1
                && (ServiceManager.getInstance().getService(FeatureConfig.class).isEnabled()
                || ((featureFlags & 0x04) != 0))
                && (StringDecoder.huren("").equals(cid) || StringDecoder.huren("").equals(cid));
        if (!featureOn) {
            return "";
        }
        if (StringDecoder.huren("").equals(cid) || featureFlags == 2) {
            return StringDecoder.huren("");
        }
        if (featureFlags == 3) {
            return StringDecoder.huren("");
        }
        if (featureFlags == 4) {
            return StringDecoder.huren("");
        }
        if (featureFlags == 5) {
            return StringDecoder.huren("");
        }
        return "";
    }

    public static Map<String, String> buildParams(ContentCard self) {
        return buildParams(null, self, 2, null);
    }

    public static JsonArrayResponse parseResponse(JSONObject jsonObject) {
        return parseResponse(false, jsonObject);
    }

    public static JsonArrayResponse parseResponse(boolean setJsonListFlag, JSONObject jsonObject) {
        JsonArrayResponse response = new JsonArrayResponse();
        response.setRawJson(jsonObject);
        response.setHasMore(JSON.getBoolean(jsonObject, StringDecoder.huren(""), true));
        response.setCursor(JSON.getInt(jsonObject, StringDecoder.huren("")));
        response.setTotal(JSON.getInt(jsonObject, StringDecoder.huren("")));
        response.setItems(new ArrayList<VideoItem>());
        JSONArray array = JSON.getJsonArray(jsonObject, StringDecoder.huren(""));
        if (setJsonListFlag) {
            response.setJsonList(array);
        }
        if (array != null) {
            int len = array.length();
            for (int i = 0; i < len; i++) {
                JSONObject item = array.optJSONObject(i);
                VideoItem naviInfo = parseItem(item);
                if (naviInfo != null) {
                    naviInfo.setChannelId(response.getRawBody());
                    naviInfo.setTagName(response.getMeta().getTagName());
                    response.getItems().add(naviInfo);
                }
            }
        }
        return response;
    }

    public static VideoItem parseItem(JSONObject jsonObject) {
        return parseItem(jsonObject, new VideoItem());
    }

    /** Fills the given item (a VideoItem or a subclass) from its JSON. */
    public static <T extends VideoItem> T parseItem(JSONObject jsonObject, T videoItem) {
        videoItem.setRawJson(jsonObject);
        String playPositionString = JSON.getString(jsonObject, StringDecoder.huren(""));
        String durationString = JSON.getString(jsonObject, StringDecoder.huren(""));
        videoItem.setPlayPosition(Long.valueOf(playPositionString));
        try {
            videoItem.setDuration(Long.valueOf(durationString));
        } catch (Throwable th) {
            videoItem.setDuration(videoItem.getPlayPosition());
        }
        videoItem.setFileHash(JSON.getString(jsonObject, StringDecoder.huren("")));
        videoItem.setBitrate(JSON.getInt(jsonObject, StringDecoder.huren("")));
        videoItem.setLanguage(JSON.getString(jsonObject, StringDecoder.huren("")));
        videoItem.setResolution(JSON.getString(jsonObject, StringDecoder.huren("")));
        videoItem.setFormat(JSON.getString(jsonObject, StringDecoder.huren("")));
        videoItem.setQuality(JSON.getString(jsonObject, StringDecoder.huren("")));
        videoItem.setPaid(JSON.getBoolean(jsonObject, StringDecoder.huren(""), false));
        videoItem.setCreateTime(JSON.getLong(jsonObject, StringDecoder.huren("")));
        videoItem.setUpdateTime(JSON.getLong(jsonObject, StringDecoder.huren("")));
        videoItem.setEpisodeTitle(JSON.getString(jsonObject, StringDecoder.huren("")));
        videoItem.setShareUrl(JSON.getString(jsonObject, StringDecoder.huren("")));
        videoItem.setEpisodeIndex(JSON.getInt(jsonObject, StringDecoder.huren("")));
        videoItem.setVipOnly(JSON.getBoolean(jsonObject, StringDecoder.huren("")));
        videoItem.setOrderIndex(JSON.getInt(jsonObject, StringDecoder.huren("")));

        videoItem.setFallbackScore(JSON.getInt(jsonObject, StringDecoder.huren("")));
        videoItem.setViewCount(JSON.getInt(jsonObject, StringDecoder.huren("")));

        videoItem.setTypeKey(JSON.getString(jsonObject, StringDecoder.huren("")));
        videoItem.setSortWeight(JSON.getInt(jsonObject, StringDecoder.huren("")));
        videoItem.setRank(JSON.getInt(jsonObject, StringDecoder.huren("")));
        videoItem.setPriority(JSON.getInt(jsonObject, StringDecoder.huren("")));
        videoItem.setLabel(JSON.getString(jsonObject, StringDecoder.huren("")));
        videoItem.setLevel(JSON.getInt(jsonObject, StringDecoder.huren("")));

        videoItem.setLikeCount(JSON.getInt(jsonObject, StringDecoder.huren(""), 0));
        videoItem.setSummary(JSON.getString(jsonObject, StringDecoder.huren("")));
        videoItem.setPlayUrl(JSON.getString(jsonObject, StringDecoder.huren("")));
        videoItem.setSourceType(JSON.getInt(jsonObject, StringDecoder.huren(""), -1));
        videoItem.setHidden(JSON.getBoolean(jsonObject, StringDecoder.huren(""), false));
        videoItem.setJumpUrl(JSON.getString(jsonObject, StringDecoder.huren("")));
        videoItem.setShareText(JSON.getString(jsonObject, StringDecoder.huren("")));
        videoItem.setShareIcon(JSON.getString(jsonObject, StringDecoder.huren("")));

        videoItem.setCacheCount(JSON.getInt(jsonObject, StringDecoder.huren(""), 0));
        videoItem.setMediaType(JSON.getInt(jsonObject, StringDecoder.huren(""), 0));
        JSONArray imageArray = JSON.getJsonArray(jsonObject, StringDecoder.huren(""));
        if (imageArray != null) {
            int length = imageArray.length();
            for (int i = 0; i < length; ++i) {
                videoItem.addItem(parseAlbumInfo(imageArray.optJSONObject(i)));
            }
        }
        JSONArray imagePreview = JSON.getJsonArray(jsonObject, StringDecoder.huren(""));
        if (imagePreview != null) {
            int length = imagePreview.length();
            for (int i = 0; i < length; ++i) {
                videoItem.addSubItem(parseMaterialInfo(imagePreview.optJSONObject(i)));
            }
        }
        videoItem.setExtraInfo(parseUserInfo(JSON.getJsonObject(jsonObject, StringDecoder.huren(""))));
        videoItem.setScoreInfo(parseAuthorInfo(JSON.getJsonObject(jsonObject, StringDecoder.huren(""))));
        videoItem.setVideoInfo(parseAppInfo(JSON.getJsonObject(jsonObject, StringDecoder.huren(""))));
        videoItem.setImageInfo(parseCounterInfo(JSON.getJsonObject(jsonObject, StringDecoder.huren(""))));
        videoItem.setExtendInfo(parseShareInfo(JSON.getJsonObject(jsonObject, StringDecoder.huren(""))));
        videoItem.setRewardInfo(parseCoverInfo(JSON.getJsonObject(jsonObject, StringDecoder.huren(""))));
        videoItem.setDramaType(JSON.getString(jsonObject, StringDecoder.huren(""), null));
        videoItem.setDramaStatus(JSON.getString(jsonObject, StringDecoder.huren(""), null));
        videoItem.setDramaId(JSON.getString(jsonObject, StringDecoder.huren(""), null));
        videoItem.setRatio(Double.valueOf(JSON.getDouble(jsonObject, StringDecoder.huren(""), 0.f)).floatValue());
        videoItem.setLoadState(JSON.getInt(jsonObject, StringDecoder.huren(""), 0));
        JSONArray episodeArray = JSON.getJsonArray(jsonObject, StringDecoder.huren(""));
        if (episodeArray != null && episodeArray.length() > 0) {
            for (int i = 0, n = episodeArray.length(); i < n; i++) {
                JSONObject obj = episodeArray.optJSONObject(i);
                if (obj != null) {
                    videoItem.addChild(parseItem(obj));
                }
            }
        }
        videoItem.setExtraJson(JSON.getJsonObject(jsonObject, StringDecoder.huren("")));
        videoItem.setSubtitle(JSON.getString(jsonObject, StringDecoder.huren(""), null));
        videoItem.setAuthor(JSON.getString(jsonObject, StringDecoder.huren(""), null));
        videoItem.setCommentInfo(parseVideoInfo(JSON.getJsonObject(jsonObject, StringDecoder.huren(""))));
        videoItem.setProgressInfo(parseFeedList(JSON.getJsonArray(jsonObject, StringDecoder.huren(""))));
        videoItem.setPlayerConfig(parseTagInfo(JSON.getJsonObject(jsonObject, StringDecoder.huren(""))));
        videoItem.setDrama(parseVideoMeta(jsonObject));
        return videoItem;
    }

    private static ProgressInfo parseFeedList(JSONArray labelInfos) {
        if (labelInfos == null) {
            return null;
        }
        JSONObject item = labelInfos.optJSONObject(0);
        if (item == null) {
            return null;
        }
        ProgressInfo info = new ProgressInfo();
        info.setCurrent(JSON.getInt(item, StringDecoder.huren(""), -1));
        ArrayList<String> steps = new ArrayList<>();
        JSONArray array = JSON.getJsonArray(item, StringDecoder.huren(""));
        if (array != null) {
            int length = array.length();
            for (int i = 0; i < length; ++i) {
                steps.add(array.optString(i));
            }
        }
        info.setSteps(steps);
        info.setLabel(JSON.getString(item, StringDecoder.huren("")));
        return info;
    }
}
