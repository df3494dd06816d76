package com.bytedance.sdk.djx.core.business.view.refresh;

import android.content.Context;
import android.view.View;

/** A refresh view that shows nothing, for a feed that refreshes in place. */
public class DJXEmptyRefreshView extends View {
    public DJXEmptyRefreshView(Context context) {
        super(context);
    }

    public void setConfig(Object config) {
    }
}
