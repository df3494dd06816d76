package com.bytedance.sdk.openadsdk;

/** Stand-in for an ad network's loader of ads (stubs/, see README). */
public interface TTAdNative {
}
