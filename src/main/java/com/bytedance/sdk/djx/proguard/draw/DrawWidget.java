package com.bytedance.sdk.djx.proguard.draw;

/** The feed as a widget of a host page that refreshes it. */
public interface DrawWidget {

    interface RefreshCallback {
        long getLoadDuration();

        void onRefreshFinished();

        Object getRefreshConfig();
    }
}
