package com.bytedance.sdk.dp.core.business.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.bytedance.sdk.dp.proguard.http.HttpUrl;

/**
 * The SDK's web view: it loads a page address that is not absolute from the dp server (HttpUrl, as every dp
 * request), and tells a listener when its page scrolls.
 */
public class DPWebView extends WebView {

    public interface WebViewScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    private WebViewScrollListener scrollListener;

    public DPWebView(Context context) {
        super(context);
    }

    public DPWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(WebViewScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public void loadUrl(String url) {
        HttpUrl resolved = HttpUrl.resolve(url);
        super.loadUrl(resolved == null ? url : resolved.toString());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScroll(l, t, oldl, oldt);
        }
    }
}
