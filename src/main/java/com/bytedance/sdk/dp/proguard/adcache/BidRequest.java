package com.bytedance.sdk.dp.proguard.adcache;

import com.bytedance.sdk.dp.proguard.model.VideoItem;

/**
 * A request for the ad that a bid won: the bid (the ad code the content server answered for the feed item; the
 * native express loader reads it as bidToken) and the feed item it is for.
 */
public class BidRequest {
    public String bid;
    public String bidToken;
    public VideoItem videoItem;

    public static BidRequest create() {
        return new BidRequest();
    }

    public BidRequest codeId(String code) {
        bid = code;
        bidToken = code;
        return this;
    }

    public BidRequest setAdCode(String code) {
        return codeId(code);
    }

    public BidRequest item(VideoItem item) {
        videoItem = item;
        return this;
    }

    public BidRequest setItem(VideoItem item) {
        return item(item);
    }
}
