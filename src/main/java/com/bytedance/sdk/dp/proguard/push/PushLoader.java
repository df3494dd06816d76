/*
 * Entry point for loading an inner push. Each load builds a fresh PushLoadTask with a fixed
 * position id, so its in-flight guard covers only that one request.
 */
package com.bytedance.sdk.dp.proguard.push;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import unnamed.StringDecoder;

public class PushLoader {
    private PushLoader() {
    }

    public static PushLoader create() {
        return new PushLoader();
    }

    public void load(DPWidgetInnerPushParams params, IDPWidgetFactory.Callback callback) {
        PushLoadTask pushTask = new PushLoadTask();
        pushTask.setup(params, StringDecoder.huren(""));
        pushTask.load(callback);
    }
}
