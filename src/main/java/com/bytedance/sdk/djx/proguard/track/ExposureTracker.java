package com.bytedance.sdk.djx.proguard.track;

/** {@link com.bytedance.sdk.djx.proguard.event.ExposureTracker} under the name some callers use. */
public class ExposureTracker extends com.bytedance.sdk.djx.proguard.event.ExposureTracker {
}
