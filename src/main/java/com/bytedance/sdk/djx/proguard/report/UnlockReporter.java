package com.bytedance.sdk.djx.proguard.report;

import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DramaInfo;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.proguard.event.EventBuilder;

/** Reports the start and the result of unlocks. */
public class UnlockReporter {

    /** Where the detail screen was entered from. */
    public enum Source {
        DEFAULT, CARD, HISTORY, RECENT, MIXED;

        public static Source from(DJXWidgetDramaDetailParams.DJXDramaEnterFrom from) {
            if (from == null) {
                return DEFAULT;
            }
            switch (from) {
                case DRAMA_CARD:
                    return CARD;
                case DRAMA_HISTORY:
                    return HISTORY;
                case DRAMA_HOME_RECENTLY_WATCHED:
                    return RECENT;
                case SKIT_MIXED:
                    return MIXED;
                default:
                    return DEFAULT;
            }
        }
    }

    public void report(String page, String event, DramaInfo drama, Source source) {
        EventBuilder.create(page, event, null).put("drama_id", drama.id).put("source", source.name()).send();
    }

    public void reportUnlockStart(long dramaId, DJXDramaUnlockMethod method, DJXDramaUnlockAdMode adMode) {
        EventBuilder.create("drama_detail", "unlock_start", null).put("drama_id", dramaId)
                .put("method", String.valueOf(method)).put("ad_mode", String.valueOf(adMode)).send();
    }

    public void reportUnlockResult(boolean success, long dramaId, long duration, DJXDramaUnlockMethod method,
                                   DJXDramaUnlockAdMode adMode, Integer count, Long comboDuration) {
        EventBuilder.create("drama_detail", "unlock_result", null).put("success", success).put("drama_id", dramaId)
                .put("duration", duration).put("method", String.valueOf(method))
                .put("ad_mode", String.valueOf(adMode)).put("count", count).put("combo", comboDuration).send();
    }
}
