/*
 * Builds one user-agent string, caches it in a static field and returns the cached value on later
 * calls. The base comes from WebSettings on API 17 and above, or from a system property if that
 * fails. DefaultUserAgent.get() and fixed suffixes are then appended, and characters outside
 * printable ASCII are rewritten through a format pattern.
 */
package com.bytedance.sdk.dp.proguard.netutil;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.bytedance.sdk.dp.proguard.agent.DefaultUserAgent;
import com.bytedance.sdk.dp.utils.InnerManager;

import unnamed.StringDecoder;

public class UserAgent {
    /**
     * Shared by all callers; it is rebuilt only while it is still empty.
     */
    private static String userAgent;


    public static String getUserAgent() {
        if (TextUtils.isEmpty(userAgent)) {
            // WebSettings.getDefaultUserAgent exists only from API 17, and any exception it throws
            // is ignored so that the fallback runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                try {
                    userAgent = WebSettings.getDefaultUserAgent(InnerManager.getContext());
                } catch (Throwable e) {

                }
            }

            // Reached on older devices or when WebSettings gave nothing.
            if (TextUtils.isEmpty(userAgent)) {
                try {
                    userAgent = System.getProperty(StringDecoder.huren(""));
                } catch (Throwable e) {
                    userAgent = StringDecoder.huren("");
                }
            }

            userAgent = userAgent + " " + DefaultUserAgent.get() + " " +
                    StringDecoder.huren("") + StringDecoder.huren("") + StringDecoder.huren("");

            try {
                // replace characters outside printable ASCII with escape sequences
                StringBuilder newUserAgent = new StringBuilder();
                int length = userAgent.length();
                for (int i = 0; i < length; i++) {
                    char c = userAgent.charAt(i);
                    // Keeps codes 32 to 126 as they are; any other character, such as a tab (9) or
                    // 'é' (233), is replaced by the format pattern applied to its integer code.
                    if (c > 31 && c < 127) {
                        newUserAgent.append(c);
                    } else {
                        newUserAgent.append(String.format(StringDecoder.huren(""), (int) c));
                    }
                }
                userAgent = newUserAgent.toString();
            } catch (Throwable e) {

            }
        }
        // Falls back to DefaultUserAgent.get() if the cached value is still null.
        return userAgent == null ? DefaultUserAgent.get() : userAgent;
    }
}
