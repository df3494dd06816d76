package com.bytedance.sdk.dp.core.business.budrama;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.core.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.proguard.item.DramaInfo;

/**
 * Opens a drama's detail: the drama feed, full screen, from the drama (and episode) asked for, with its free
 * and locked episodes; the drama is kept as the last one watched.
 */
public class DramaNavigator {
    private static final DramaNavigator INSTANCE = new DramaNavigator();

    private DramaNavigator() {
    }

    public static DramaNavigator getInstance() {
        return INSTANCE;
    }

    public void openDetail(DramaInfo drama, int from, DPWidgetDramaDetailParams.DPDramaEnterFrom enterFrom, String fromGid,
                           DPDramaDetailConfig config) {
        DramaStore.getInstance().putRecord(drama);
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain().drawContentType(2);
        params.mTopDramaId = drama.id;
        params.mDramaFree = config.freeSet;
        params.mDramaDetailConfig = config;
        DPDrawPlayActivity.open(params, null);
    }
}
