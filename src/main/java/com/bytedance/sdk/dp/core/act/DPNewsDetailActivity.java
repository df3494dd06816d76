package com.bytedance.sdk.dp.core.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.core.business.bunewsdetail.NewsDetailParams;
import com.bytedance.sdk.dp.utils.InnerManager;

/**
 * A news item's detail: its title over its article (the item's address in a web view). The parameters carry
 * listeners, so they are handed over in memory, not in the intent.
 */
public class DPNewsDetailActivity extends FragmentActivity {
    private static NewsDetailParams sPendingParams;

    public static void start(NewsDetailParams params) {
        sPendingParams = params;
        Context context = InnerManager.getContext();
        Intent intent = new Intent(context, DPNewsDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewsDetailParams params = sPendingParams != null ? sPendingParams : NewsDetailParams.obtain();
        sPendingParams = null;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setTextSize(20);
        if (params.mFeed != null) {
            title.setText(params.mFeed.getResolution());
        }
        root.addView(title);
        WebView web = new WebView(this);
        root.addView(web, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        if (!TextUtils.isEmpty(params.mUrl)) {
            web.loadUrl(params.mUrl);
        }
    }
}
