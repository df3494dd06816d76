package com.bytedance.sdk.djx.core.business.view.refresh;

import android.content.Context;
import android.widget.ProgressBar;

/** The spinner shown while the episodes before load. */
public class DJXDmtRefreshView extends ProgressBar {
    public DJXDmtRefreshView(Context context) {
        super(context);
    }
}
