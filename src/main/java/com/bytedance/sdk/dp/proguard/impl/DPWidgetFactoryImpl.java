package com.bytedance.sdk.dp.proguard.impl;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.DPWidgetUserProfileParam;
import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.adcache.AdCache;
import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.banner.BannerLoader;
import com.bytedance.sdk.dp.proguard.draw2.DrawFeedLoader;
import com.bytedance.sdk.dp.proguard.draw.DrawBoxFragment;
import com.bytedance.sdk.dp.proguard.feed.NewsEnterManager;
import com.bytedance.sdk.dp.proguard.feed.NewsTabFragment;
import com.bytedance.sdk.dp.proguard.grid.GridFragment;
import com.bytedance.sdk.dp.proguard.userprofile.UserProfileWidgetFactory;
import com.bytedance.sdk.dp.proguard.push.PushLoader;
import com.bytedance.sdk.dp.proguard.feedwidget.FeedWidgetLoader;
import com.bytedance.sdk.dp.proguard.widget.SingleCardLoader;

/**
 * The SDK's widget factory (DPSdk.factory()): the draw feed (in its box of tabs), and the banner and inner push loaders.
 */
public final class DPWidgetFactoryImpl implements IDPWidgetFactory {
    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        DrawBoxFragment box = new DrawBoxFragment();
        box.setDrawParams(params);
        return box;
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        NewsTabFragment fragment = new NewsTabFragment();
        fragment.setParams(params);
        return fragment;
    }

    @Override
    public IDPWidget createGrid(DPWidgetGridParams params) {
        return new GridFragment(params);
    }

    @Override
    public IDPWidget createUserProfile(DPWidgetUserProfileParam params) {
        return new UserProfileWidgetFactory().createWidget(params);
    }

    @Override
    public void enterNews(DPWidgetNewsParams params, String code, IEnterListener listener) {
        NewsEnterManager.getInstance().enterNews(params, code, listener);
    }

    @Override
    public void loadBanner(DPWidgetBannerParams params, Callback callback) {
        BannerLoader.getInstance().load(params, callback);
    }

    @Override
    public void loadInnerPush(DPWidgetInnerPushParams params, Callback callback) {
        PushLoader.create().load(params, callback);
    }

    @Override
    public void loadVideoSingleCard(DPWidgetVideoSingleCardParams params, Callback callback) {
        SingleCardLoader loader = new SingleCardLoader();
        loader.bind(0, params, null);
        loader.loadCard(callback);
    }

    @Override
    public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        AdParams adSlot = AdParams.create(params.mScene).codeId(params.mVideoCardAdCodeId).widgetHash(params.hashCode());
        AdCache.getInstance().preloadAd(2, adSlot, params.mAdListener);
        DrawFeedLoader loader = new DrawFeedLoader();
        loader.setParams(params);
        loader.setAdSlots(adSlot, adSlot);
        loader.loadFeed(callback, 0);
    }

    @Override
    public void loadUniversal(DPWidgetUniversalParams params, Callback callback) {
        FeedWidgetLoader.create().load(params, callback);
    }
}
