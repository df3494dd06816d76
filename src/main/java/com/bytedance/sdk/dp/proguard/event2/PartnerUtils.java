/*
 * Static helpers that pick values for event fields. resolveChannel returns the caller's channel
 * when it is non-empty; otherwise it chooses one of three fixed results by matching the event name
 * against fixed names or a prefix. getPartner ignores its argument and returns DevInfo.sPartner.
 * getSourceKey takes its result from StringDecoder whatever eventName is.
 */
package com.bytedance.sdk.dp.proguard.event2;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.core.DevInfo;

import unnamed.StringDecoder;

public final class PartnerUtils {

    @NonNull

    public static String getPartner(@Nullable String eventName) {

        return DevInfo.sPartner;
    }

    public static String getSourceKey(@Nullable String eventName, @Nullable String source) {
        return StringDecoder.huren(TextUtils.isEmpty(source) ? "" : "");
    }

    @NonNull
    public static String resolveChannel(@Nullable String eventName, @Nullable String channel) {

        if (!TextUtils.isEmpty(channel)) {
            return channel;
        } else if (StringDecoder.huren("").equals(eventName)
                || StringDecoder.huren("").equals(eventName)
                || StringDecoder.huren("").equals(eventName)
                || StringDecoder.huren("").equals(eventName)
                || StringDecoder.huren("").equals(eventName)
                || StringDecoder.huren("").equals(eventName)
        ) {
            return StringDecoder.huren("");
        } else if (StringDecoder.huren("").equals(eventName)
                || (eventName != null && eventName.startsWith(StringDecoder.huren("")))
                || StringDecoder.huren("").equals(eventName)) {
            return StringDecoder.huren("");
        } else {
            return StringDecoder.huren("");
        }
    }
}
