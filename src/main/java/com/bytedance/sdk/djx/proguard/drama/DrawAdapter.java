package com.bytedance.sdk.djx.proguard.drama;

import android.view.View;

import com.bytedance.sdk.djx.model.DramaItem;
import com.bytedance.sdk.djx.model.VideoInfo;

import java.util.Map;

/** The episode pages' link to their pager. */
public interface DrawAdapter {

    interface DrawCallback {
        void onLoadStart();

        void onBind(DramaItem item);

        void setLoading(boolean loading);

        boolean getReportFlag();

        Map<String, Object> getReportExtra();

        int getCurrentIndex();

        void onDramaClick(View view, DramaItem item);

        /** Whether the episode may not play now (it is locked). */
        boolean isPlayIntercepted(DramaItem item);

        void onPlayIntercepted(DramaItem item);

        void onVideoInfo(VideoInfo videoInfo);
    }
}
