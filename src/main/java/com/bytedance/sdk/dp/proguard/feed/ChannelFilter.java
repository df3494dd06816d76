package com.bytedance.sdk.dp.proguard.feed;

import android.text.TextUtils;

import unnamed.StringDecoder;

/**
 * The channels whose detail stays are reported with their duration.
 */
public class ChannelFilter {
    public static boolean accepts(String channel) {
        return !TextUtils.isEmpty(channel) && !StringDecoder.huren("").equals(channel);
    }
}
