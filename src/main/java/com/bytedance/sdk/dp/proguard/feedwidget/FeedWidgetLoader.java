package com.bytedance.sdk.dp.proguard.feedwidget;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import unnamed.StringDecoder;

public class FeedWidgetLoader {

    private FeedWidgetLoader() {
    }

    public static FeedWidgetLoader create() {
        return new FeedWidgetLoader();
    }

    public void load(DPWidgetUniversalParams params, IDPWidgetFactory.Callback callback) {
        String tag = StringDecoder.huren("");
        FeedWidgetComponent component = new FeedWidgetComponent(tag, params, callback);
        component.start();
    }
}
