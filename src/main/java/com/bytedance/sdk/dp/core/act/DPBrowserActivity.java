package com.bytedance.sdk.dp.core.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.sdk.dp.utils.InnerManager;

/**
 * A plain in-app browser for a link of a page (a ringtone's page).
 */
public class DPBrowserActivity extends Activity {
    private static final String EXTRA_URL = "url";

    public static void open(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Context context = InnerManager.getContext();
        Intent intent = new Intent(context, DPBrowserActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
