/*
 * Mutable description of one feed request: create() starts with cursor 0, count 0 and null
 * category and keyword, and the chained setters fill these in before VideoApi.fetchFeed sends all
 * four fields, the cursor only when above zero.
 */
package com.bytedance.sdk.dp.proguard.api2;

public class FeedRequest {
    public long cursor;
    public String category;
    public int count;
    public String keyword;

    private FeedRequest() {
    }

    public static FeedRequest create() {
        return new FeedRequest();
    }

    public FeedRequest setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public FeedRequest setCursor(long cursor) {
        this.cursor = cursor;
        return this;
    }

    public FeedRequest setCategory(String category) {
        this.category = category;
        return this;
    }

    public FeedRequest setCount(int count) {
        this.count = count;
        return this;
    }
}
