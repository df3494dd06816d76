package com.bytedance.sdk.djx.core.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.proguard.drama.DramaDetailFragment;
import com.bytedance.sdk.djx.utils.InnerManager;

/** The SDK's own drama detail page, when the host gives no delegate: the detail screen full size. */
public class DJXDramaDetailActivity extends FragmentActivity {
    private static DJXWidgetDramaDetailParams pending;

    public static void start(DJXWidgetDramaDetailParams params) {
        pending = params;
        Context context = InnerManager.getContext();
        Intent intent = new Intent(context, DJXDramaDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        FrameLayout root = new FrameLayout(this);
        root.setId(android.view.View.generateViewId());
        setContentView(root);
        DramaDetailFragment fragment = DramaDetailFragment.newInstance(pending);
        if (fragment == null) {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(root.getId(), fragment).commitNow();
    }
}
