package com.bytedance.sdk.djx.proguard.dialog;

import android.app.Activity;
import android.app.Dialog;

/** The report dialog of the feed. */
public class ReportDialog extends Dialog {
    private Listener listener;

    public interface Listener {
        void onReport(String reason);
    }

    public ReportDialog(Activity activity) {
        super(activity);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
