package com.bytedance.sdk.djx.proguard.stats;

import com.bytedance.sdk.djx.model.DramaItem;
import com.bytedance.sdk.djx.proguard.event.EventBuilder;

import java.util.Map;

/** The play reports of one episode page: play once, progress, pause, continue, seek, complete. */
public class PlayStats {
    private String pageId;
    private String dramaSource;
    private String enterFrom;
    private Map<String, Object> extraParams;
    private int freeSet;
    private boolean playReported;
    private boolean overReported;

    public void reset() {
        playReported = false;
        overReported = false;
    }

    public void setPageInfo(String pageId, String dramaSource, String enterFrom, Map<String, Object> extraParams) {
        this.pageId = pageId;
        this.dramaSource = dramaSource;
        this.enterFrom = enterFrom;
        this.extraParams = extraParams;
    }

    public void setFreeSet(int freeSet) {
        this.freeSet = freeSet;
    }

    private EventBuilder event(String name, DramaItem item) {
        EventBuilder b = EventBuilder.create(pageId, name, extraParams).put("source", dramaSource)
                .put("enter_from", enterFrom).put("free_set", freeSet);
        if (item != null) {
            b.put("drama_id", item.getDramaId()).put("index", item.getIndex()).put("group_id", item.getGroupId());
        }
        return b;
    }

    /** True once a page, when it may report: the host hears one play a showing. */
    public boolean shouldReportPlay(DramaItem item, boolean flag) {
        if (playReported || !flag) {
            return false;
        }
        playReported = true;
        event("video_play", item).send();
        return true;
    }

    /** True once a showing, after a play, when it may report and something was watched. */
    public boolean shouldReportOver(DramaItem item, boolean flag, long added, int progress) {
        if (overReported || !playReported || !flag) {
            return false;
        }
        overReported = true;
        event("video_over", item).put("duration", added).put("percent", progress).send();
        return true;
    }

    public void reportProgress(DramaItem item, long added, int progress, Map<String, Object> extra) {
        if (added > 0) {
            event("video_progress", item).put("duration", added).put("percent", progress).send();
        }
    }

    public void reportComplete(DramaItem item, int record) {
        if (item != null) {
            PlayRecords.getInstance().addRecord(item.getDramaId());
        }
        event("video_complete", item).put("record", record).send();
    }

    public void onPause(DramaItem item) {
        event("video_pause", item).send();
    }

    public void onContinue(DramaItem item) {
        event("video_continue", item).send();
    }

    public void reportSeek(DramaItem item, long from, int to) {
        event("video_seek", item).put("from", from).put("to", to).send();
    }
}
