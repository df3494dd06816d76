/*
 * Wraps one loaded video item as the feed object handed to the widget callback. It exposes the
 * item's fields with null-safe defaults and builds the push card on demand. getView creates the
 * InnerPushView once and caches it, and showInnerPush only displays a card that already exists, so
 * callers must get the view before asking for it to be shown.
 */
package com.bytedance.sdk.dp.proguard.push;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.core.business.base.BaseFeedItem;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.event.EventReporter;
import com.bytedance.sdk.dp.proguard.adcache.AdCache;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class PushFeedData extends BaseFeedItem {

    private VideoItem feed;
    private InnerPushView pushView;
    private DPWidgetInnerPushParams params;
    private String category;

    public PushFeedData(VideoItem feed, DPWidgetInnerPushParams params, String category)
    {
        this.feed = feed;
        this.params = params;
        this.category = category;
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        List<IDPNativeData> list = new ArrayList<>();
        if (feed != null) {
            // Holds at most one native data entry, and is empty when there is no item.
            list.add(new PushNativeData(feed, category, params));
        }
        return list;
    }

    @Override
    public void reportShow() {
        super.reportShow();
        // The parent's show report runs first, then a component show event for the same scene and
        // item.
        EventReporter.reportShowEvent(StringDecoder.huren(""),params.mComponentPosition,params.mScene,feed,null);
    }

    @Override
    public void showInnerPush() {
        super.showInnerPush();
        if (pushView != null) {
            pushView.show();
        }
    }

    @Override
    public View getView() {
        // Lazy and cached, so every call returns the same card, bound to the params given at
        // construction.
        if (pushView == null) {
            pushView = InnerPushView.create(params, feed, category);
        }
        return  pushView;
    }

    @Override
    public int getCommentCount() {
        // A missing item yields 0 here, and the getters below return empty strings or 0 in the
        // same case.
        if (feed == null) {
            return 0;
        }
        return feed.getCommentCount();
    }

    @Override
    public String getUserName() {
        if (feed != null && feed.getUser() != null) {
            return feed.getUser().getName();
        }
        return "";
    }

    @Override
    public String getTitle() {
        if (feed == null) {
            return "";
        }
        return feed.getTitle();
    }

    @Override
    public long getPublishTime() {
        if (feed == null) {
            return 0;
        }
        // Publish time is in seconds; callers expect milliseconds
        return feed.getPublishTime() * 1000L;
    }

    @Override
    public void destroy() {
        if (params != null) {
            // Null params skip the ad cache cleanup entirely.
            AdCache.getInstance().removeListener(params.hashCode());
        }
    }
}
