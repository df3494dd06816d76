/*
 * Builds endpoint URL strings by appending a fixed path from StringDecoder.huren to a base URL.
 * getFormatTemplate is the one getter that returns its string without the base. getBaseUrl asks
 * DebugOverlay.DebugFlags.getChannel on every call and falls back to its own default only when
 * that gives nothing. As a result no URL is cached, and an override applies to every later call.
 * appendTimestamp adds a time-based query parameter to any URL unless a marker is already present.
 */
package com.bytedance.sdk.dp.proguard.network;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.proguard.debug.DebugOverlay;

import unnamed.StringDecoder;

public class ApiUrls {

    @NonNull
    public static String getApiPath1() {
        // Plain concatenation, so no separator is added between base and path. The path string
        // itself must carry whatever the joined URL needs.
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getApiPath2() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getApiPath3() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getApiPath4() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getApiPath5() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getApiPath6() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getApiPath7() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getApiPath8() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getApiPath9() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getApiPath10() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getApiPath11() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getApiPath12() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getApiPath13() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getFormatTemplate() {
        // Returned without the base URL because ApiService.buildRequestUrl uses it as a format
        // string that takes a long and then a String.
        return StringDecoder.huren("");
    }

    @NonNull
    public static String getApiPath14() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getApiPath15() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getApiPath16() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getApiPath17() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    public static String getApiPath18() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    public static String getApiPath19() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    public static String getApiPath20() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    public static String getApiPath21() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    public static String getApiPath22() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    public static String getApiPath23() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    public static String getApiPath24() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    public static String getApiPath25() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    public static String getApiPath26() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getApiPath27() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getApiPath28() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getApiPath29() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    /**
     * feedUrl and the named getters below follow the same base-plus-path pattern as the numbered
     * ones.
     */
    @NonNull
    public static String feedUrl() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String itemUrl() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getItemUrl() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String profileUrl() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getPageUrl() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getRecordUrl() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getAccountUrl() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getAccountDetailUrl() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getUserInfoUrl() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getVideoDetailUrl() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    @NonNull
    public static String getArticleDetailUrl() {
        return getBaseUrl() + StringDecoder.huren("");
    }

    // A non-empty value from the reflected build flags overrides the default base URL.
    @NonNull
    private static String getBaseUrl() {
        // getChannel returns null when its reflective lookup throws. A failed lookup, a null field
        // and an empty string therefore all end at the default below.
        String customApi = DebugOverlay.DebugFlags.getChannel();
        if (customApi != null && customApi.length() > 0) {
            return customApi;
        }
        return StringDecoder.huren("");
    }

    @NonNull
    public static String appendTimestamp(String url) {
        Uri originUri = Uri.parse(url);
        // The check searches the whole URL string, not only the query parameter names. The marker
        // appearing anywhere, such as in the path, suppresses the timestamp.
        if (!originUri.toString().contains(StringDecoder.huren(""))) {
            // The value is System.currentTimeMillis as decimal text, so two calls in the same
            // millisecond add the same value.
            originUri = originUri.buildUpon()
                    .appendQueryParameter(StringDecoder.huren(""), String.valueOf(System.currentTimeMillis()))
                    .build();
        }
        return originUri.toString();
    }
}
