package com.bytedance.sdk.dp.proguard.impl;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.draw.DrawFragment;

/**
 * The SDK's widget factory (DPSdk.factory()).
 */
public final class DPWidgetFactoryImpl implements IDPWidgetFactory {
    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new DrawFragment(params);
    }
}
