package com.bytedance.sdk.dp.proguard.widget;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.IDPWidget;

/**
 * Makes a widget from its settings.
 */
public interface WidgetFactory<P> {
    IDPWidget createWidget(@NonNull P param);
}
