package com.bytedance.sdk.dp.proguard.events;

import com.bytedance.sdk.dp.proguard.bus.BusEvent;

/**
 * A video page shows its loading view.
 */
public class LoadingShowEvent extends BusEvent {
}
