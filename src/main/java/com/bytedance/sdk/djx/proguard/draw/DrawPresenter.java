package com.bytedance.sdk.djx.proguard.draw;

import com.bytedance.sdk.djx.proguard.adslot.AdSlot2;

/** The feed's presenter, {@link DrawAdLoader}, under the names the feed uses. */
public class DrawPresenter extends DrawAdLoader {
    public void refresh(boolean scrollBack) {
        toggleRefresh(scrollBack);
    }

    public void loadMore(boolean forward) {
        loadNext(forward);
    }

    public void setTrackers(AdSlot2 primary, AdSlot2 secondary, AdSlot2 third, AdSlot2 fourth) {
        setSlots(primary, secondary, third, fourth);
    }

    public void setEnterTime(long enterTime) {
        setStartTime(enterTime);
    }

    public String getLoadInfo() {
        return getCurrentIds();
    }

    public void reload() {
        resume();
    }

    /** The feed's requests do not name the page: nothing to keep. */
    public void setPageSource(String pageSource) {
    }
}
