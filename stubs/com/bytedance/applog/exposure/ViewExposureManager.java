package com.bytedance.applog.exposure;

/** Stand-in for the AppLog SDK's tracker of view exposure (stubs/, see README): a type that its instance interface names. */
public class ViewExposureManager {
}
