/*
 * Holds the parsed form of a server reply: a status code, a message, debug text, a typed data
 * payload and optional paging details. parseFrom fills the code, message, debug text and paging
 * fields from a JSON object, while the payload is set separately through setData. Each code
 * assignment goes through setCode, which also passes the code to CodeMonitor unless the object is
 * an ApiResponse2. getPageInfo never returns null, so callers can read paging fields without
 * checking.
 */
package com.bytedance.sdk.dp.proguard.apiresponse;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.utils.JSON;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 服务端接口返回的数据结构
 */
public class ApiResponse<T> {
    /**
     * Starts at -1, so isSuccess stays false until a code of 0 is set.
     */
    private int code = -1;
    private String message;
    private String debugInfo;
    private T data;
    private PageInfo pageInfo;

    /**
     * A null object leaves every field at its default, so the code stays -1 and the reply reads as
     * failed.
     */
    public void parseFrom(JSONObject data) {
        if (data == null) {
            return;
        }

        // Routing through setCode rather than assigning the field directly makes parsing also
        // trigger the CodeMonitor report.
        setCode(JSON.getInt(data, StringDecoder.huren("")));

        setMessage(JSON.getString(data, StringDecoder.huren("")));

        setDebugInfo(JSON.getString(data, StringDecoder.huren("")));

        // The paging block is optional; without it pageInfo stays null and getPageInfo falls back
        // to an empty PageInfo.
        JSONObject pageJson = JSON.getJsonObject(data, StringDecoder.huren(""));
        if (pageJson != null) {
            PageInfo pageInfo = new PageInfo();

            // Missing page numbers default to -1, missing texts to null, and missing limit or
            // offset to 0.
            pageInfo.setPage(JSON.getInt(pageJson, StringDecoder.huren(""), -1));

            pageInfo.setPageCount(JSON.getInt(pageJson, StringDecoder.huren(""), -1));

            pageInfo.setCursor(JSON.getString(pageJson, StringDecoder.huren(""), null));

            pageInfo.setToken(JSON.getString(pageJson, StringDecoder.huren(""), null));

            pageInfo.setLabel(JSON.getString(pageJson, StringDecoder.huren(""), null));
            pageInfo.setLimit(JSON.getInt(pageJson, StringDecoder.huren(""), 0));
            pageInfo.setOffset(JSON.getInt(pageJson,StringDecoder.huren(""), 0));
            // hasMore is kept as a Boolean so that an absent value stays null instead of turning
            // into false.
            pageInfo.setHasMore((Boolean)JSON.getObject(pageJson, StringDecoder.huren(""), null));
            setPageInfo(pageInfo);
        }
    }

    public boolean isSuccess() {
        return getCode() == 0;
    }

    public void setCode(int code) {
        // Only codes set on an instance that is not an ApiResponse2 are passed to CodeMonitor; the
        // field is assigned in both cases.
        if (!(this instanceof ApiResponse2)) {
            CodeMonitor.onCode(code);
        }
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDebugInfo(String debugInfo) {
        this.debugInfo = debugInfo;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDebugInfo() {
        return debugInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @NonNull
    public PageInfo getPageInfo() {
        // The fallback object is new on each call and is not stored, so changes made to it are
        // lost.
        return pageInfo == null ? new PageInfo() : pageInfo;
    }

    public static class PageInfo {
        /**
         * page and pageCount default to -1, unlike offset and limit, which default to 0.
         */
        private int page = -1;

        private int pageCount = -1;

        private String cursor;

        private String token;

        private String label;

        private int offset;

        private int limit;

        private Boolean hasMore;

        public void setToken(String token) {
            this.token = token;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setCursor(String cursor) {
            this.cursor = cursor;
        }

        public int getOffset() {
            return offset;
        }

        public int getLimit() {
            return limit;
        }

        public Boolean getHasMore() {
            return hasMore;
        }

        public String getCursor() {
            return cursor;
        }

        public int getPage() {
            return page;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public void setHasMore(Boolean hasMore) {
            this.hasMore = hasMore;
        }
    }
}
