package com.bytedance.sdk.djx.proguard.event;

/** The feed page source changed. */
public class PageSourceEvent extends Event {
}
