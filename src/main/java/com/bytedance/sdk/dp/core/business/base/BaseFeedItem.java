package com.bytedance.sdk.dp.core.business.base;

import android.view.View;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.List;

/**
 * A feed component that a widget loader hands to the host: its view (if it draws one), its items as native
 * data, and its refresh, show report and end.
 */
public abstract class BaseFeedItem {
    public abstract View getView();

    public abstract void destroy();

    public abstract List<IDPNativeData> getApiDatas();

    public void refresh() {
    }

    public void reportShow() {
    }
}
