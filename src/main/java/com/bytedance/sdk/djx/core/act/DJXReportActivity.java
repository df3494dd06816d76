package com.bytedance.sdk.djx.core.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.djx.djxsdk_core.R;
import com.bytedance.sdk.djx.proguard.event.EventBuilder;
import com.bytedance.sdk.djx.proguard.reportparam.ReportParamsBuilder;
import com.bytedance.sdk.djx.utils.InnerManager;

import java.util.HashMap;
import java.util.Map;

/** Reports an episode: sending the report tells the page's callback the result. */
public class DJXReportActivity extends Activity {
    private static ReportParamsBuilder pending;

    public static void start(ReportParamsBuilder params) {
        pending = params;
        Context context = InnerManager.getContext();
        Intent intent = new Intent(context, DJXReportActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ReportParamsBuilder params = pending;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.djx_report);
        Button send = new Button(this);
        send.setText(R.string.djx_report);
        send.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            if (params != null && params.episode != null) {
                map.put("drama_id", params.episode.getDramaId());
                map.put("index", params.episode.getIndex());
                EventBuilder.create(params.scene, "report", map).put("category", params.category).send();
            }
            if (params != null && params.callback != null) {
                params.callback.onReportResult(params != null && params.episode != null, map);
            }
            finish();
        });
        root.addView(title);
        root.addView(send);
        setContentView(root);
    }
}
