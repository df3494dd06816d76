package com.bytedance.sdk.djx.core.business.view.refresh;

import android.content.Context;
import android.widget.ProgressBar;

/** The spinner shown while the episodes after load. */
public class DJXDmtLoadView extends ProgressBar {
    public DJXDmtLoadView(Context context) {
        super(context);
    }
}
