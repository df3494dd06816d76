package com.bytedance.sdk.dp.proguard.banner;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.core.business.base.BaseFeedItem;
import com.bytedance.sdk.dp.proguard.adcache.AdCache;
import com.bytedance.sdk.dp.proguard.bus.Event;
import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.bus.EventListener;
import com.bytedance.sdk.dp.proguard.event.EventReporter;
import com.bytedance.sdk.dp.proguard.events.FeedChangeEvent;
import com.bytedance.sdk.dp.proguard.events.FeedEvent;
import com.bytedance.sdk.dp.proguard.item.VideoItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class BannerAd extends BaseFeedItem {

    private VideoItem feed;
    private DPWidgetBannerParams params;
    private BannerView bannerView;
    private String category;

    public BannerAd(VideoItem item, DPWidgetBannerParams params, String category) {
        this.feed = item;
        this.params = params;
        this.category = category;
        EventBus.getInstance().register(eventListener);
    }

    @Override
    public void destroy() {
        if (params != null) {
            AdCache.getInstance().removeListener(params.hashCode());
        }
        EventBus.getInstance().unregister(eventListener);
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        List<IDPNativeData> list = new ArrayList<>();
        if (feed != null) {
            list.add(new BannerNativeData(feed, category, params));
        }
        return list;
    }

    @Override
    public int getCommentCount() {
        if (feed == null) {
            return 0;
        }
        return feed.getPriority();
    }

    @Override
    public long getPublishTime() {
        if (feed == null) {
            return 0;
        }
        return feed.getCreateTime() * 1000L;
    }

    @Override
    public String getTitle() {
        if (feed == null) {
            return "";
        }
        return feed.getResolution();
    }

    @Override
    public String getUserName() {
        if (feed == null || feed.getExtraInfo() == null) {
            return "";
        }
        return feed.getExtraInfo().getTitle();
    }

    @Override
    public View getView() {
        if (bannerView == null) {
            bannerView = BannerView.create(params, feed, category);
        }
        return bannerView;
    }

    @Override
    public void reportShow() {
        super.reportShow();
        EventReporter.reportShow(StringDecoder.huren(""),
                params.mComponentPosition,
                params.mScene,
                feed,
                null);
    }

    // Rebinds the view when the shown feed is replaced or updated
    private EventListener eventListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof FeedChangeEvent) {
                FeedChangeEvent change = (FeedChangeEvent) event;
                VideoItem oldFeed = change.getOldFeed();
                VideoItem newFeed = change.getNewFeed();
                if (oldFeed == null) {
                    return;
                }
                if (feed != null && oldFeed.getPlayPosition() == feed.getPlayPosition()) {
                    feed = newFeed;
                    if (bannerView == null) {
                        return;
                    }
                    if (newFeed == null) {
                        bannerView.bind(null, params, null);
                    } else {
                        bannerView.bind(feed, params, feed.getSummary());
                    }
                }
            } else if (event instanceof FeedEvent) {
                FeedEvent feedEvent = (FeedEvent) event;
                VideoItem newFeed = feedEvent.getFeed();
                if (newFeed != null) {
                    feed = newFeed;
                    if (bannerView != null) {
                        bannerView.bind(feed, params, feed.getSummary());
                    }
                }
            }
        }
    };

}
