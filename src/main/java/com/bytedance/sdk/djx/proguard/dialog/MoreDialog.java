package com.bytedance.sdk.djx.proguard.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bytedance.sdk.djx.djxsdk_core.R;

/** The "more" menu of the detail screen: report, privacy settings. */
public class MoreDialog extends Dialog {
    public static final String ACTION_REPORT = "report";
    public static final String ACTION_PRIVACY = "privacy";
    private final Button report;
    private Listener listener;

    public interface Listener {
        void onItemClick(String action);
    }

    private MoreDialog(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        report = button(activity, R.string.djx_report, ACTION_REPORT);
        root.addView(report);
        root.addView(button(activity, R.string.djx_privacy_setting, ACTION_PRIVACY));
        setContentView(root);
    }

    private Button button(Activity activity, int text, String action) {
        Button b = new Button(activity);
        b.setText(text);
        b.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onItemClick(action);
            }
        });
        return b;
    }

    public static MoreDialog create(Activity activity) {
        return new MoreDialog(activity);
    }

    public void setReportEnabled(boolean enabled) {
        report.setEnabled(enabled);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
