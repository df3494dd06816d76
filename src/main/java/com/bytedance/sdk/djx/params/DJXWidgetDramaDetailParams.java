package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

import java.util.Map;

/** What the drama detail screen opens: the drama, the episode, where it was entered from. */
public class DJXWidgetDramaDetailParams {
    public long id;
    public int index;
    public DJXDramaDetailConfig detailConfig;
    public DJXDramaEnterFrom mFrom = DJXDramaEnterFrom.DEFAULT;
    public String mFromGid;
    public int mCurrentDuration = -1;
    public Map<String, Object> mRecMap;

    public enum DJXDramaEnterFrom {
        DEFAULT, DRAMA_CARD, DRAMA_HISTORY, DRAMA_HOME_RECENTLY_WATCHED, SKIT_MIXED
    }

    public static DJXWidgetDramaDetailParams obtain(long id, int index, DJXDramaDetailConfig detailConfig) {
        DJXWidgetDramaDetailParams params = new DJXWidgetDramaDetailParams();
        params.id = id;
        params.index = index;
        params.detailConfig = detailConfig;
        return params;
    }

    public DJXWidgetDramaDetailParams from(DJXDramaEnterFrom from) {
        mFrom = from;
        return this;
    }

    public DJXWidgetDramaDetailParams fromGid(String fromGid) {
        mFromGid = fromGid;
        return this;
    }

    public DJXWidgetDramaDetailParams currentDuration(int currentDuration) {
        mCurrentDuration = currentDuration;
        return this;
    }

    @Override
    public String toString() {
        return id + "/" + index;
    }
}
