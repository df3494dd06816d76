package com.bytedance.sdk.dp.core.business.base;

import android.view.View;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.List;

/**
 * A loaded widget (banner, inner push, universal feed) as the factory's callback hands it to the host: its view,
 * its items for the host's own views, and what the host tells it (shown, refresh, show the push, destroyed).
 */
public abstract class BaseFeedItem {

    public abstract View getView();

    public abstract List<IDPNativeData> getApiDatas();

    public String getTitle() {
        return "";
    }

    public String getUserName() {
        return "";
    }

    public int getCommentCount() {
        return 0;
    }

    /** In milliseconds. */
    public long getPublishTime() {
        return 0;
    }

    public void reportShow() {
    }

    public void refresh() {
    }

    public void showInnerPush() {
    }

    public abstract void destroy();
}
