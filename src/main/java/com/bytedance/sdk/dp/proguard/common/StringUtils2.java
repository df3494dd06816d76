/*
 * Small string helpers: blank and whole-string regex checks, reversal, default-locale formatting,
 * and choosing a display label for an ItemInfo from its group name or name.
 */
package com.bytedance.sdk.dp.proguard.common;

import android.text.TextUtils;

import com.bytedance.sdk.dp.proguard.item.ItemInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import unnamed.StringDecoder;

public class StringUtils2 {
    private static final Pattern tagPattern = Pattern.compile(StringDecoder.huren(""));
    private static final Pattern matchPattern = Pattern.compile(StringDecoder.huren(""));

    /**
     * Null and zero length count as blank; otherwise only space, tab, CR and LF are skipped, so
     * "\t \n" is blank but a form feed is not.
     */
    public static boolean isBlank(String str) {
        if (str != null && !"".equals(str)) {
            for (int i = 0; i < str.length(); ++i) {
                char c = str.charAt(i);
                if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                    return false;
                }
            }

            return true;
        } else {
            return true;
        }
    }

    /**
     * Null or whitespace-only input is rejected before the regex runs, and matches() must cover
     * the whole string.
     */
    public static boolean matchesPattern(String str) {
        return str != null && str.trim().length() != 0 && matchPattern.matcher(str).matches();
    }

    public static String reverseText(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(str);
        // StringBuilder.reverse keeps surrogate pairs in order, so characters outside the BMP
        // survive reversal.
        return sb.reverse().toString();
    }

    public static String formatLocale(String str, Object... objArr) {
        return String.format(Locale.getDefault(), str, objArr);
    }

    public static String getDisplayName(ItemInfo item) {
        if (item == null) {
            return "";
        }
        List<String> tempList;
        tempList = new ArrayList<String>() {
            {
                add(StringDecoder.huren(""));
                add(StringDecoder.huren(""));
                add(StringDecoder.huren(""));
            }
        };
        // A group name that differs from the fixed value wins outright; otherwise the name is
        // used, prefixed only when it is in the three-entry list.
        if (!item.getGroupName().equals(StringDecoder.huren(""))) {
            return item.getGroupName();
        }
        if (tempList.contains(item.getName())) {
            return StringDecoder.huren("") + item.getName();
        }
        return item.getName();
    }

}
