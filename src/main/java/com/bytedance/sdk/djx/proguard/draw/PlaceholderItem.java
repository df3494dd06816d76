package com.bytedance.sdk.djx.proguard.draw;

/** A place in the feed held for an ad when the host gave no ad code. */
public class PlaceholderItem {
}
