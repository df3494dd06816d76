package com.bytedance.sdk.dp.core.business.web;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Sets up a web view's settings (for a page of the given context): JavaScript and DOM storage on, zoom and cache as asked.
 */
public final class WebSettingsBuilder {
    private boolean zoomEnabled = true;
    private boolean cacheEnabled = true;

    private WebSettingsBuilder() {
    }

    public static WebSettingsBuilder with(Context context) {
        return new WebSettingsBuilder();
    }

    public WebSettingsBuilder setZoomEnabled(boolean enabled) {
        this.zoomEnabled = enabled;
        return this;
    }

    public WebSettingsBuilder setCacheEnabled(boolean enabled) {
        this.cacheEnabled = enabled;
        return this;
    }

    public void apply(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(zoomEnabled);
        settings.setBuiltInZoomControls(zoomEnabled);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(cacheEnabled ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
    }
}
