/*
 * Response for a list of VideoItem that also keeps the raw answer, paging state and a parsed Meta
 * block. setRawJson stores the JSON, lets the base class read it through parseFrom, and builds
 * Meta from a nested object. The request id and meta getters then read that stored state. Items
 * live in the base class's data slot, and getItems, getFeeds and getData each return a non-null
 * list. setRawText reuses nextPageToken to hold the raw text, and getRawBody prefers it over the
 * JSON.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

import com.bytedance.sdk.dp.utils.JSON;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class JsonArrayResponse extends ApiResponse {
    private String nextPageToken;
    /**
     * Starts true, so before any setter runs, paging code that reads getHasMore sees more pages.
     */
    private boolean hasMore = true;
    private int total;
    private int cursor;
    private JSONArray jsonList;
    private JSONObject rawJson;
    private Meta meta;

    public String getNextPageToken() {
        return this.nextPageToken;
    }

    public boolean getHasMore() {
        return this.hasMore;
    }

    /** The id that the server gave the request of this answer. */
    public String getRequestId() {
        // Reads from rawJson, so it reflects only what the last setRawJson call stored.
        return JSON.getString(rawJson, StringDecoder.huren(""));
    }

    public List<VideoItem> getItems() {
        // The base data is cast without a check; null becomes a new empty list that is not stored,
        // so adding to it does not change this response.
        List<VideoItem> items = (List<VideoItem>) super.getData();
        return items == null ? new ArrayList<VideoItem>() : items;
    }

    /** The request id under the name the grid reads. */
    public String getSource() {
        return getRequestId();
    }

    /** The items as the feed's base type. */
    public List<com.bytedance.sdk.dp.proguard.item.VideoItem> getFeeds() {
        // Copies into a new list typed as the item package's VideoItem, which compiles only
        // because the model VideoItem is a subtype of it. Changes to the returned list do not
        // reach the stored items.
        return new ArrayList<com.bytedance.sdk.dp.proguard.item.VideoItem>(getItems());
    }

    public JSONArray getJsonList() {
        return this.jsonList;
    }

    public int getCursor() {
        return this.cursor;
    }

    public int getTotal() {
        return this.total;
    }

    /**
     * Overridden so callers of the generic getData also get the non-null list instead of a raw
     * null.
     */
    @Override
    public Object getData() {
        return getItems();
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setJsonList(JSONArray jsonArray) {
        this.jsonList = jsonArray;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public void setItems(List<VideoItem> items) {
        setData(items);
    }

    /** The answer as it came: its code, message and page are read, and its meta. */
    public void setRawJson(JSONObject json) {
        // rawJson is stored first, then the base class reads code, message and page, and finally
        // meta is rebuilt. Each call replaces the previous meta.
        this.rawJson = json;
        parseFrom(json);
        meta = Meta.parse(JSON.getJsonObject(json, StringDecoder.huren("")));
    }

    /** The answer's text, which the news list keeps as its page (getNextPageToken). */
    public void setRawText(String text) {
        setNextPageToken(text);
    }

    public String getRawBody() {
        // nextPageToken wins whenever it is set, whether by setRawText or setNextPageToken, and in
        // that case the JSON text is never returned.
        if (nextPageToken != null) {
            return nextPageToken;
        }
        return rawJson == null ? null : rawJson.toString();
    }

    public Meta getMeta() {
        // The fallback Meta is a fresh object with default values (-1 for both retry fields, zero
        // or null for the rest) and is not stored.
        return meta == null ? new Meta() : meta;
    }

    /** What the server says about the feed beside its items. */
    public static class Meta {
        private Object value;
        private long customValue;
        /**
         * -1 is also the default passed when parsing, so a missing key and an unparsed Meta both
         * report -1.
         */
        private int retryCount = -1;
        private int retryInterval = -1;
        private int logLevel;
        private String tagName;
        private int contentType;

        /**
         * A null object gives a Meta holding only the field defaults.
         */
        static Meta parse(JSONObject json) {
            Meta meta = new Meta();
            if (json != null) {
                meta.value = JSON.getObject(json, StringDecoder.huren(""));
                meta.customValue = JSON.getLong(json, StringDecoder.huren(""));
                meta.retryCount = JSON.getInt(json, StringDecoder.huren(""), -1);
                meta.retryInterval = JSON.getInt(json, StringDecoder.huren(""), -1);
                meta.logLevel = JSON.getInt(json, StringDecoder.huren(""));
                meta.tagName = JSON.getString(json, StringDecoder.huren(""));
                meta.contentType = JSON.getInt(json, StringDecoder.huren(""));
            }
            return meta;
        }

        public Object getValue() {
            return value;
        }

        public long getCustomValue() {
            return customValue;
        }

        public int getRetryCount() {
            return retryCount;
        }

        public int getRetryInterval() {
            return retryInterval;
        }

        public int getLogLevel() {
            return logLevel;
        }

        public String getTagName() {
            return tagName;
        }

        public int getContentType() {
            return contentType;
        }
    }
}
