package com.bytedance.sdk.dp.proguard.webclient;

/**
 * Hears the loading of a web page: started, finished, failed.
 */
public class WebViewLoadListener {
    public void onPageStarted(String url) {
    }

    public void onPageFinished(String url) {
    }

    public void onReceivedError(String url, int errorCode, String description) {
    }
}
