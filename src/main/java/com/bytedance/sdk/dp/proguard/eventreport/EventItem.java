package com.bytedance.sdk.dp.proguard.eventreport;

import com.bytedance.sdk.dp.proguard.json.JsonTransformer;

/**
 * A part of an event that writes its own values into the event's params.
 */
public abstract class EventItem implements JsonTransformer {
}
