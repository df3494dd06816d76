package com.bytedance.sdk.djx.proguard.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.core.business.base.BasePage;
import com.bytedance.sdk.djx.djxsdk_core.R;
import com.bytedance.sdk.djx.proguard.event.EventBuilder;

import java.util.HashMap;
import java.util.Map;

/** The page that reports a feed item; the host shows it. Its listener hears it show, report and close. */
public class ReportPage extends Fragment implements BasePage {
    private ReportParams params = ReportParams.create();

    public static ReportPage newInstance(Fragment host) {
        return new ReportPage();
    }

    public ReportPage setParams(ReportParams params) {
        this.params = params;
        return this;
    }

    public Fragment getFragment() {
        return this;
    }

    public android.app.Fragment getFragment2() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setPadding(0, params.topPadding, 0, 0);
        Button send = new Button(inflater.getContext());
        send.setText(R.string.djx_report);
        send.setOnClickListener(v -> {
            Map<String, Object> data = new HashMap<>();
            if (params.feed != null) {
                data.put("group_id", params.feed.getGroupId());
            }
            EventBuilder.create(params.pageSource, "report", data).put("type", params.reportType)
                    .put("position", params.position).send();
            if (params.listener != null) {
                params.listener.onReportResult(params.feed != null, data);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        });
        root.addView(send);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (params.listener != null) {
            params.listener.onPageShow(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (params.listener != null) {
            params.listener.onPageClose(this);
        }
    }
}
