package com.bytedance.sdk.djx.proguard.event;

/** A page of the feed was selected. */
public class PageSelectEvent extends Event {
}
