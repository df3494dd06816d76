package com.bytedance.sdk.djx.proguard.request;

import org.json.JSONObject;

/** The parameters of a request of the drama feed, as the body of the request. */
public class RequestBuilder {
    private final JSONObject body = new JSONObject();

    public static RequestBuilder create() {
        return new RequestBuilder();
    }

    private RequestBuilder set(String key, Object value) {
        try {
            body.put(key, value);
        } catch (Exception ignored) {
        }
        return this;
    }

    public RequestBuilder type(String type) {
        return set("type", type);
    }

    public RequestBuilder setCategory(String category) {
        return set("category", category);
    }

    public RequestBuilder setPrefetch(boolean prefetch) {
        return set("prefetch", prefetch);
    }

    public RequestBuilder primarySlot(String slot) {
        return set("primary_slot", slot);
    }

    public RequestBuilder secondSlot(String slot) {
        return set("second_slot", slot);
    }

    public RequestBuilder thirdSlot(String slot) {
        return set("third_slot", slot);
    }

    public RequestBuilder fourthSlot(String slot) {
        return set("fourth_slot", slot);
    }

    public RequestBuilder preAdIds(String ids) {
        return set("pre_ad_ids", ids);
    }

    public RequestBuilder codeId(String codeId) {
        return set("code_id", codeId);
    }

    public RequestBuilder contentType(int contentType) {
        return set("content_type", contentType);
    }

    public RequestBuilder dramaFree(boolean free) {
        return set("drama_free", free);
    }

    public RequestBuilder topDramaId(long id) {
        return set("top_drama_id", id);
    }

    public RequestBuilder page(int page) {
        return set("page", page);
    }

    public RequestBuilder startTime(long startTime, int loadCount) {
        set("start_time", startTime);
        return set("load_count", loadCount);
    }

    public RequestBuilder scrollFlag(String flag) {
        return set("scroll_flag", flag);
    }

    public RequestBuilder context(RequestContext context) {
        set("refresh_count", context.refreshCount);
        set("ids", context.ids);
        set("total_count", context.totalCount);
        return set("selected", context.selected);
    }

    public JSONObject toJson() {
        return body;
    }

    /** Where the feed stands when it asks for more. */
    public static class RequestContext {
        final int refreshCount;
        final String ids;
        final int totalCount;
        final String selected;

        public RequestContext(int refreshCount, String ids, int totalCount, String selected) {
            this.refreshCount = refreshCount;
            this.ids = ids;
            this.totalCount = totalCount;
            this.selected = selected;
        }
    }
}
