package com.bytedance.sdk.dp.proguard.webclient;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The comment page's chrome client: a page whose progress reaches 100 is finished for its listener.
 */
public class CommentWebChromeClient extends WebChromeClient {
    private final WebViewLoadListener listener;

    public CommentWebChromeClient(WebViewLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress >= 100) {
            listener.onPageFinished(view.getUrl());
        }
    }
}
