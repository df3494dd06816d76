package com.bytedance.sdk.djx.proguard.stats;

import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.Episode;
import com.bytedance.sdk.djx.proguard.event.EventBuilder;

import java.util.HashMap;
import java.util.Map;

/** The reports of a screen's scene (ads, unlocks) and of the feed's requests. */
public class StatsReporter {
    private static volatile String entrance = "";
    private static volatile String tab = "";
    private String sceneId;
    private final Map<String, Object> params = new HashMap<>();
    private int freeSet;

    public static String getEntrance() {
        return entrance;
    }

    public static String getTab() {
        return tab;
    }

    public static void reportRequest(String codeId) {
        EventBuilder.create("draw", "request", null).put("code_id", codeId).send();
    }

    public static void reportSuccess(String codeId, int count, String requestId) {
        EventBuilder.create("draw", "request_success", null).put("code_id", codeId).put("count", count)
                .put("request_id", requestId).send();
    }

    public static void reportFail(String codeId, String requestId, int code, String msg) {
        EventBuilder.create("draw", "request_fail", null).put("code_id", codeId).put("request_id", requestId)
                .put("code", code).put("msg", msg).send();
    }

    public static void reportEnter(String pageSource, String category, Map<String, Object> extra) {
        EventBuilder.create(pageSource, "enter", extra).put("category", category).send();
    }

    public static void reportDuration(String pageSource, String category, long duration, Map<String, Object> extra) {
        EventBuilder.create(pageSource, "stay", extra).put("category", category).put("duration", duration).send();
    }

    public static void reportItemRead(Object item, String pageSource, long readTime, String itemType,
                                      String handleType, Map<String, Object> extra) {
        EventBuilder b = EventBuilder.create(pageSource, "item_read", extra).put("read_time", readTime)
                .put("item_type", itemType).put("handle_type", handleType);
        if (item instanceof com.bytedance.sdk.djx.model.DrawItem) {
            b.put("group_id", ((com.bytedance.sdk.djx.model.DrawItem) item).getGroupId());
        }
        b.send();
    }

    public void init(String sceneId, String fromType, String fromGid, Map<String, Object> reportParams) {
        this.sceneId = sceneId;
        params.put("from_type", fromType);
        params.put("from_gid", fromGid);
        if (reportParams != null) {
            params.putAll(reportParams);
        }
    }

    public void reset() {
        sceneId = null;
        params.clear();
    }

    public void setFreeSet(int freeSet) {
        this.freeSet = freeSet;
    }

    private EventBuilder event(String name, Episode episode) {
        EventBuilder b = EventBuilder.create(sceneId, name, params).put("free_set", freeSet);
        if (episode != null) {
            b.put("drama_id", episode.getDramaId()).put("index", episode.getIndex());
        }
        return b;
    }

    public void reportAdPage(Episode episode, String activity, int away) {
        event("ad_page", episode).put("activity", activity).put("away", away).send();
    }

    public void reportAdShow(Episode episode, String extra) {
        event("ad_show", episode).put("extra", extra).send();
    }

    public void reportAdReward(Episode episode, long showTime, DJXDramaUnlockAdMode adMode) {
        event("ad_reward", episode).put("show_time", showTime).put("ad_mode", String.valueOf(adMode)).send();
    }

    public void reportUnlock(Episode episode, int count, int endIndex, DJXDramaUnlockAdMode adMode) {
        event("unlock", episode).put("count", count).put("end_index", endIndex)
                .put("ad_mode", String.valueOf(adMode)).send();
    }
}
