package com.bytedance.sdk.dp.proguard.feedwidget;

import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPComponentPosition;
import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.core.business.base.BaseFeedItem;
import com.bytedance.sdk.dp.proguard.adcache.AdCache;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.event.EventReporter;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class FeedWidgetComponent extends BaseFeedItem {

    private DPWidgetUniversalParams params;
    private IDPWidgetFactory.Callback callback;
    private String tag;
    private FeedRequestManager loader;
    private List<VideoItem> feeds;

    public FeedWidgetComponent(String tag, DPWidgetUniversalParams params,
            IDPWidgetFactory.Callback callback) {
        this.tag = tag;
        this.params = params;
        this.callback = callback;
    }

    public void setFeeds(@NonNull List<VideoItem> feeds) {
        this.feeds = feeds;
    }

    public void start() {
        loader = new FeedRequestManager();
        loader.setComponent(this);
        loader.setParams(params);
        loader.load(callback);
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public void destroy() {
        if (params != null) {
            AdCache.getInstance().remove(params.hashCode());
        }
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        List<IDPNativeData> datas = new ArrayList<>();
        if (feeds != null) {
            for (VideoItem feed : feeds) {
                datas.add(new FeedNativeData(feed, tag, params));
            }
        }
        return datas;
    }

    @Override
    public void refresh() {
        super.refresh();
        loader.load(callback);
    }

    @Override
    public void reportShow() {
        super.reportShow();
        String reportFrom = StringDecoder.huren("");
        DPComponentPosition componentPosition = params.mComponentPosition;
        String scene = params.mScene;
        VideoItem showFeed = feeds != null && !feeds.isEmpty() ? feeds.get(0) : null;
        EventReporter.reportShow(reportFrom, componentPosition, scene, showFeed, null);
    }
}
