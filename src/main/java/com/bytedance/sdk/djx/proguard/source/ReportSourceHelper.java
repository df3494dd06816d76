package com.bytedance.sdk.djx.proguard.source;

/** The source name of the feed's reports: the page and its content type. */
public class ReportSourceHelper {
    public static String build(String pageSource, int contentType) {
        return (pageSource == null ? "" : pageSource) + contentType;
    }
}
