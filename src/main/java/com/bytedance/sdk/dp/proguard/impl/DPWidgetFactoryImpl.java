package com.bytedance.sdk.dp.proguard.impl;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.draw.DrawFragment;
import com.bytedance.sdk.dp.proguard.feedwidget.FeedWidgetLoader;
import com.bytedance.sdk.dp.proguard.widget.SingleCardLoader;

/**
 * The SDK's widget factory (DPSdk.factory()).
 */
public final class DPWidgetFactoryImpl implements IDPWidgetFactory {
    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new DrawFragment(params);
    }

    @Override
    public void loadVideoSingleCard(DPWidgetVideoSingleCardParams params, Callback callback) {
        SingleCardLoader loader = new SingleCardLoader();
        loader.bind(0, params, null);
        loader.loadCard(callback);
    }

    @Override
    public void loadUniversal(DPWidgetUniversalParams params, Callback callback) {
        FeedWidgetLoader.create().load(params, callback);
    }
}
