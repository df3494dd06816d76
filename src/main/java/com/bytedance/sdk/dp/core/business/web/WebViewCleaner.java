package com.bytedance.sdk.dp.core.business.web;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Takes a web view out of its screen and frees it, so that a closed page keeps no web content alive.
 */
public final class WebViewCleaner {
    private WebViewCleaner() {
    }

    public static void detach(Context context, WebView webView) {
        if (webView != null && webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
    }

    public static void destroy(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.removeAllViews();
        webView.destroy();
    }
}
