package com.bytedance.sdk.djx.proguard.callback;

/** {@link com.bytedance.sdk.djx.proguard.net.ResponseCallback} under the name some callers use. */
public abstract class NetCallback<T> extends com.bytedance.sdk.djx.proguard.net.ResponseCallback<T> {
}
