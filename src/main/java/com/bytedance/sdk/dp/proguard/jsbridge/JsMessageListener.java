package com.bytedance.sdk.dp.proguard.jsbridge;

/**
 * Listener of {@link WebViewBridge}: the page's invoked calls ({@link #onInvoke}) and its
 * subscriptions ({@link #onSubscribe}) both reach {@link #onRequest}.
 */
public abstract class JsMessageListener {
    public abstract void onRequest(String jsbName, JsRequest msg);

    public void onInvoke(String jsbName, JsRequest msg) {
        onRequest(jsbName, msg);
    }

    public void onSubscribe(String jsbName, JsRequest msg) {
        onRequest(jsbName, msg);
    }
}
