/*
 * Sends analytics events about a content card through EventBuilder: a plain event, an error event,
 * and a stats event with item counts and two derived flags. Each method sends nothing when the
 * card is null. Each builds its event from the card's category and subtitle plus the caller's ext
 * map, adds the category again and the current network type, then calls send.
 */
package com.bytedance.sdk.dp.proguard.stats;

import com.bytedance.sdk.dp.proguard.event2.EventBuilder;
import com.bytedance.sdk.dp.proguard.api2.ContentCard;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.feature.FeatureConfig;
import com.bytedance.sdk.dp.proguard.response.JsonArrayResponse;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.NetworkUtils;
import com.bytedance.sdk.dp.utils.service.ServiceManager;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

import unnamed.StringDecoder;

/**
 * 上报相关事件
 */
public class EventReporter {

    /**
     * Sends the minimal event, with only the category and the network type added to ext.
     */
    public static void reportEvent(ContentCard card, Map<String, Object> ext) {
        if (card == null) {
            return;
        }
        EventBuilder.create(card.category, StringDecoder.decode(""), card.subtitle, ext)
                .putString(StringDecoder.decode(""), card.category)
                .putString(StringDecoder.decode(""), NetworkUtils.getNetworkTypeString(InnerManager.getContext()))
                .send();
    }

    // 错误
    public static void reportError(ContentCard card, long duration, String action, int errorCode, String errorMsg, Throwable throwable, Map<String, Object> ext) {
        if (card == null) {
            return;
        }
        // stack stays null when no throwable is given, and that null is still put into the event.
        String stack = null;
        // Any throwable raised while formatting the stack trace is swallowed, leaving stack null,
        // so reporting an error can never throw on its own.
        try {
            if (throwable != null) {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                // printStackTrace writes the full trace, including causes, into the string writer.
                throwable.printStackTrace(pw);
                stack = sw.toString();
            }
        } catch (Throwable e) {
        }
        // Besides the common fields, adds duration, action, the error code, the message and the
        // formatted stack trace.
        EventBuilder.create(card.category, StringDecoder.decode(""), card.subtitle, ext)
                .putString(StringDecoder.decode(""), card.category)
                .putString(StringDecoder.decode(""), NetworkUtils.getNetworkTypeString(InnerManager.getContext()))
                .putLong(StringDecoder.decode(""), duration)
                .putString(StringDecoder.decode(""), action)
                .putInt(StringDecoder.decode(""), errorCode)
                .putString(StringDecoder.decode(""), errorMsg)
                .putString(StringDecoder.decode(""), stack)
                .send();
    }

    // 统计
    public static void reportStats(ContentCard card, long duration, String action, JsonArrayResponse response, Map<String, Object> ext) {
        if (card == null) {
            return;
        }
        // All three values stay 0 when response is null, so a missing response is still reported.
        int contentType = 0, videoCount = 0, adCount = 0;
        if (response != null) {
            contentType = response.getMeta().getContentType();
            // For type 1, the items are split by isAd; for example, [ad, video, video] gives
            // videoCount 2 and adCount 1.
            if (contentType == 1) { // 类型为 1 时分别统计广告与非广告条目
                if (response.getItems() != null && !response.getItems().isEmpty()) {
                    for (VideoItem video : response.getItems()) {
                        if (video.isAd()) {
                            adCount += 1;
                        } else {
                            videoCount += 1;
                        }
                    }
                }
            } else {
                // For any other type, every item is counted as a video and adCount stays 0; the
                // same three items give videoCount 3 and adCount 0.
                videoCount = response.getItems() == null ? 0 : response.getItems().size();
            }
        }
        // ttvDev is true for a null source or one matching the constant. It is sent inverted, as 0
        // when true and 1 otherwise.
        boolean ttvDev = card.source == null || StringDecoder.decode("").equals(card.source);
        // djustInLock needs the FeatureConfig service to be enabled and the category to match one
        // of two constants. It is sent as 1 or 0.
        boolean djustInLock = ServiceManager.getInstance().getService(FeatureConfig.class).isEnabled() &&
                (StringDecoder.decode("").equals(card.category) || StringDecoder.decode("").equals(card.category));
        EventBuilder.create(card.category, StringDecoder.decode(""), card.subtitle, ext)
                .putString(StringDecoder.decode(""), card.category)
                .putString(StringDecoder.decode(""), NetworkUtils.getNetworkTypeString(InnerManager.getContext()))
                .putLong(StringDecoder.decode(""), duration)
                .putString(StringDecoder.decode(""), action)
                .putInt(StringDecoder.decode(""), videoCount)
                .putInt(StringDecoder.decode(""), adCount)
                .putInt(StringDecoder.decode(""), contentType)
                .putInt(StringDecoder.decode(""), ttvDev ? 0 : 1)
                .putInt(StringDecoder.decode(""), djustInLock ? 1 : 0)
                .send();
    }
}
