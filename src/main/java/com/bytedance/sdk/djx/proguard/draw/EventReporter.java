/*
 * Builds and sends analytics events for one draw-feed session through EventBuilder. Each event
 * carries the slot id and extras stored by init, and most also carry the entrance and tab that
 * StatsReporter returns at call time. init must run before any report, because slotId, extras and
 * scene are read by every method. reportPlay, reportComplete and reportDuration share the
 * inProgress flag: only the first reportPlay after construction or reset sends, and the other two
 * send only while the flag is set. The boolean methods return false when they send nothing.
 */
package com.bytedance.sdk.djx.proguard.draw;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.core.DevInfo;
import com.bytedance.sdk.djx.model.DramaInfo;
import com.bytedance.sdk.djx.model.DrawItem;
import com.bytedance.sdk.djx.proguard.event.EventBuilder;
import com.bytedance.sdk.djx.proguard.stats.StatsReporter;

import java.util.Map;

import unnamed.StringDecoder;

public class EventReporter {
    /**
     * Passed as the slot argument to every EventBuilder.create except in reportProgressPercent.
     * reportReward and reportDuration also add it as a field, and reportPlay and reportComplete
     * append scene to it to form a scene-config key.
     */
    private String slotId;
    /**
     * Passed unchanged to EventBuilder.create for each event except reportProgressPercent, which
     * passes null instead.
     */
    private Map<String, Object> extras;
    /**
     * Read only by reportPlay and reportComplete, for the entrance override and as the suffix of
     * the scene-config key.
     */
    private String scene;
    // Set by reportPlay and cleared by reset; the follow-up play reports need it set.
    private boolean inProgress = false;

    /**
     * Stores references only, so later changes the caller makes to the extras map appear in events
     * sent after those changes.
     */
    public void init(String slotId, Map<String, Object> extras, String scene) {
        this.slotId = slotId;
        this.extras = extras;
        this.scene = scene;
    }

    /**
     * Sends nothing and returns false for a null item. Otherwise it sends the item's category,
     * group id, item id and group source, the current entrance and tab, and one fixed field.
     */
    public boolean reportLoad(DrawItem drawItem) {
        if (drawItem == null) {
            return false;
        }
        // The event name is resolved through StringDecoder on every call rather than stored in a
        // field.
        String event = StringDecoder.huren("");
        String entrance = StatsReporter.getEntrance();
        String tab = StatsReporter.getTab();
        EventBuilder builder = EventBuilder.create(slotId, event, extras)
                .put(StringDecoder.huren(""), drawItem.getCategory())
                .put(StringDecoder.huren(""), drawItem.getGroupId())
                .put(StringDecoder.huren(""), drawItem.getItemId())
                .put(StringDecoder.huren(""), drawItem.getGroupSource())
                .put(StringDecoder.huren(""), entrance)
                .put(StringDecoder.huren(""), tab)
                .put(StringDecoder.huren(""), StringDecoder.huren(""));
        // The episode index is added only when a drama is attached, so events for items without a
        // drama lack that field.
        if (drawItem.getDrama() != null) {
            builder.put(StringDecoder.huren(""), drawItem.getDrama().index);
        }
        builder.send();
        return true;
    }

    /**
     * Re-arms reportPlay. Until the next reportPlay, reportComplete and reportDuration return
     * false and send nothing.
     */
    public void reset() {
        inProgress = false;
    }

    /**
     * Two calls in a row with no reset between them return true and then false, and only the first
     * sends an event. A null item returns false and leaves the flag unchanged.
     */
    public boolean reportPlay(DrawItem drawItem, int position, String source, long duration, @Nullable DramaInfo dramaInfo) {
        if (drawItem == null) {
            return false;
        }
        if (inProgress) {
            return false;
        }
        // The flag is set before the event is built, so the reportComplete and reportDuration
        // calls that follow this play pass their inProgress guard.
        inProgress = true;
        String event = StringDecoder.huren("");
        String entrance = StatsReporter.getEntrance();
        String tab = StatsReporter.getTab();
        // Replace the entrance depending on the scene
        if (entrance.equals(StringDecoder.huren(""))) {
            // The override applies only when the StatsReporter entrance matches one specific
            // value. A scene matching neither branch keeps the original entrance.
            if (scene.equals(StringDecoder.huren(""))) {
                entrance = StringDecoder.huren("");
            } else if (scene.equals(StringDecoder.huren(""))) {
                entrance = StringDecoder.huren("");
            }
        }
        EventBuilder builder = EventBuilder.create(slotId, event, extras)
                .put(StringDecoder.huren(""), drawItem.getCategory())
                .put(StringDecoder.huren(""), drawItem.getGroupId())
                .put(StringDecoder.huren(""), drawItem.getItemId())
                .put(StringDecoder.huren(""), drawItem.getGroupSource())
                .put(StringDecoder.huren(""), entrance)
                .put(StringDecoder.huren(""), tab)
                .put(StringDecoder.huren(""), StringDecoder.huren(""))
                .put(StringDecoder.huren(""), com.bytedance.sdk.djx.proguard.config.AdConfig.getInstance().getSceneConfig(slotId + scene))
                .put(StringDecoder.huren(""), source);
        // Duration and the ad flag are added together, as strings, only for items not taken from
        // the cache and with a positive duration. For example, a cached item, or a duration of 0,
        // omits both fields.
        if (!drawItem.isFromCache() && duration > 0) {
            builder.put(StringDecoder.huren(""), String.valueOf(duration));
            builder.put(StringDecoder.huren(""), String.valueOf(drawItem.isAd()));
        }
        // A non-null dramaInfo adds a fixed marker field plus the drama id and episode index.
        if (dramaInfo != null) {
            builder.put(StringDecoder.huren(""), StringDecoder.huren(""))
                    .put(StringDecoder.huren(""), dramaInfo.id)
                    .put(StringDecoder.huren(""), dramaInfo.index);
        }
        builder.send();
        return true;
    }

    /**
     * Has no guard and no flag check, and sends the entrance without the tab.
     */
    public void reportExit() {
        String entrance = StatsReporter.getEntrance();
        EventBuilder.create(slotId, StringDecoder.huren(""), extras)
                .put(StringDecoder.huren(""), entrance)
                .put(StringDecoder.huren(""), StringDecoder.huren(""))
                .send();
    }

    /**
     * Builds the same fields as reportLoad, including the optional drama index, but under its own
     * event name.
     */
    public boolean reportImpression(DrawItem drawItem) {
        if (drawItem == null) {
            return false;
        }
        String event = StringDecoder.huren("");
        String entrance = StatsReporter.getEntrance();
        String tab = StatsReporter.getTab();
        EventBuilder builder = EventBuilder.create(slotId, event, extras)
                .put(StringDecoder.huren(""), drawItem.getCategory())
                .put(StringDecoder.huren(""), drawItem.getGroupId())
                .put(StringDecoder.huren(""), drawItem.getItemId())
                .put(StringDecoder.huren(""), drawItem.getGroupSource())
                .put(StringDecoder.huren(""), entrance)
                .put(StringDecoder.huren(""), tab)
                .put(StringDecoder.huren(""), StringDecoder.huren(""));
        if (drawItem.getDrama() != null) {
            builder.put(StringDecoder.huren(""), drawItem.getDrama().index);
        }
        builder.send();
        return true;
    }

    /**
     * Only drawItem is null-checked. dramaInfo is read without a check, so callers must pass a
     * non-null value as the annotation states. Unlike the play events, it sends no entrance, only
     * the tab.
     */
    public boolean reportReward(DrawItem drawItem, @NonNull DramaInfo dramaInfo) {
        if (drawItem == null) {
            return false;
        }
        String event = StringDecoder.huren("");
        EventBuilder.create(slotId, event, extras)
                .put(StringDecoder.huren(""), StringDecoder.huren(""))
                .put(StringDecoder.huren(""), drawItem.getGroupId())
                .put(StringDecoder.huren(""), slotId)
                .put(StringDecoder.huren(""), StatsReporter.getTab())
                .put(StringDecoder.huren(""), StringDecoder.huren(""))
                .put(StringDecoder.huren(""), drawItem.getRequestId())
                .put(StringDecoder.huren(""), StringDecoder.huren(""))
                .put(StringDecoder.huren(""), dramaInfo.id)
                .put(StringDecoder.huren(""), dramaInfo.type)
                .put(StringDecoder.huren(""), dramaInfo.total)
                .put(StringDecoder.huren(""), dramaInfo.index)
                .send();
        return true;
    }

    /**
     * Requires a prior reportPlay but does not clear inProgress, so several complete events can
     * follow one play until reset is called. Duration and progress are sent as longs.
     */
    public boolean reportComplete(DrawItem drawItem, int position, long duration, int progress, String source, String reason, long current, @Nullable DramaInfo dramaInfo) {
        if (drawItem == null) {
            return false;
        }
        if (!inProgress) {
            return false;
        }
        String event = StringDecoder.huren("");
        String entrance = StatsReporter.getEntrance();
        String tab = StatsReporter.getTab();
        // Replace the entrance depending on the scene
        if (entrance.equals(StringDecoder.huren(""))) {
            if (scene.equals(StringDecoder.huren(""))) {
                entrance = StringDecoder.huren("");
            } else if (scene.equals(StringDecoder.huren(""))) {
                entrance = StringDecoder.huren("");
            }
        }
        EventBuilder builder = EventBuilder.create(slotId, event, extras)
                .put(StringDecoder.huren(""), drawItem.getCategory())
                .put(StringDecoder.huren(""), drawItem.getGroupId())
                .put(StringDecoder.huren(""), drawItem.getItemId())
                .put(StringDecoder.huren(""), drawItem.getGroupSource())
                .put(StringDecoder.huren(""), entrance)
                .put(StringDecoder.huren(""), tab)
                .put(StringDecoder.huren(""), StringDecoder.huren(""))
                .put(StringDecoder.huren(""), duration)
                .put(StringDecoder.huren(""), (long) progress)
                .put(StringDecoder.huren(""), com.bytedance.sdk.djx.proguard.config.AdConfig.getInstance().getSceneConfig(slotId + scene))
                .put(StringDecoder.huren(""), source)
                .put(StringDecoder.huren(""), reason);
        // This gate uses current, not duration. So current 0, or an item from the cache, omits the
        // current value and the ad flag, while duration is always sent above.
        if (!drawItem.isFromCache() && current > 0) {
            builder.put(StringDecoder.huren(""), String.valueOf(current));
            builder.put(StringDecoder.huren(""), String.valueOf(drawItem.isAd()));
        }
        if (dramaInfo != null) {
            builder.put(StringDecoder.huren(""), StringDecoder.huren(""))
                    .put(StringDecoder.huren(""), dramaInfo.id)
                    .put(StringDecoder.huren(""), dramaInfo.index);
        }
        builder.send();
        return true;
    }

    /**
     * Needs both a non-null dramaInfo and an active play. Like reportComplete, it leaves
     * inProgress set.
     */
    public boolean reportDuration(DramaInfo dramaInfo, long duration, int progress) {
        if (dramaInfo == null) {
            return false;
        }
        if (!inProgress) {
            return false;
        }
        EventBuilder.create(slotId, StringDecoder.huren(""), extras)
                .put(StringDecoder.huren(""), dramaInfo.groupId)
                .put(StringDecoder.huren(""), slotId)
                .put(StringDecoder.huren(""), dramaInfo.requestId)
                .put(StringDecoder.huren(""), dramaInfo.id)
                .put(StringDecoder.huren(""), duration)
                .put(StringDecoder.huren(""), (long) progress)
                .put(StringDecoder.huren(""), dramaInfo.type)
                .put(StringDecoder.huren(""), dramaInfo.groupId)
                .put(StringDecoder.huren(""), dramaInfo.sourceId)
                .put(StringDecoder.huren(""), dramaInfo.rankId)
                .put(StringDecoder.huren(""), dramaInfo.channelId)
                .send();
        return true;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so neither case sends an event.
     */
    public void reportError(String errorMessage) {
        if (TextUtils.isEmpty(errorMessage)) {
            return;
        }
        String entrance = StatsReporter.getEntrance();
        String tab = StatsReporter.getTab();
        EventBuilder.create(slotId, StringDecoder.huren(""), extras)
                .put(StringDecoder.huren(""), entrance)
                .put(StringDecoder.huren(""), tab)
                .put(StringDecoder.huren(""), errorMessage)
                .put(StringDecoder.huren(""), StringDecoder.huren(""))
                .send();
    }

    /**
     * Sends unconditionally, with the duration as a long beside the entrance and tab.
     */
    public void reportDelay(long duration) {
        String entrance = StatsReporter.getEntrance();
        String tab = StatsReporter.getTab();
        EventBuilder.create(slotId, StringDecoder.huren(""), extras)
                .put(StringDecoder.huren(""), entrance)
                .put(StringDecoder.huren(""), tab)
                .put(StringDecoder.huren(""), duration)
                .put(StringDecoder.huren(""), StringDecoder.huren(""))
                .send();
    }

    /**
     * A progress of 0 or below sends nothing. dramaId is passed through without any check.
     */
    public void reportProgress(String dramaId, int episodeIndex, int progress) {
        if (progress <= 0) {
            return;
        }
        EventBuilder.create(slotId, StringDecoder.huren(""), extras)
                .put(StringDecoder.huren(""), dramaId)
                .put(StringDecoder.huren(""), episodeIndex)
                .put(StringDecoder.huren(""), progress)
                .send();
    }

    /**
     * Does not check inProgress, so it can send even after reset. It adds both duration values and
     * DevInfo.sPartner, plus the drama index when a drama is attached.
     */
    public void reportPlayTime(DrawItem drawItem, long reportTotalDuration, long totalDuration) {
        if (drawItem == null) {
            return;
        }
        String entrance = StatsReporter.getEntrance();
        String tab = StatsReporter.getTab();
        EventBuilder builder = EventBuilder.create(slotId, StringDecoder.huren(""), extras)
                .put(StringDecoder.huren(""), drawItem.getGroupId())
                .put(StringDecoder.huren(""), drawItem.getItemId())
                .put(StringDecoder.huren(""), drawItem.getGroupSource())
                .put(StringDecoder.huren(""), tab)
                .put(StringDecoder.huren(""), entrance)
                .put(StringDecoder.huren(""), StringDecoder.huren(""))
                .put(StringDecoder.huren(""), reportTotalDuration)
                .put(StringDecoder.huren(""), totalDuration)
                .put(StringDecoder.huren(""), DevInfo.sPartner)
                .put(StringDecoder.huren(""), StringDecoder.huren(""));
        if (drawItem.getDrama() != null) {
            builder.put(StringDecoder.huren(""), drawItem.getDrama().index);
        }
        builder.send();
    }

    /**
     * Uses none of the state set by init: drawId serves as both the slot argument and a field, and
     * extras are null. percent is read as a fraction: 0.456 becomes (int) 45.6 = 45, and 1.3
     * becomes 130, which Math.min caps to 100.
     */
    public void reportProgressPercent(String drawId, DramaInfo dramaInfo, float percent) {
        EventBuilder.create(drawId, StringDecoder.huren(""), null)
                .put(StringDecoder.huren(""), drawId)
                .put(StringDecoder.huren(""), dramaInfo.requestId)
                .put(StringDecoder.huren(""), dramaInfo.id)
                .put(StringDecoder.huren(""), dramaInfo.groupId)
                .put(StringDecoder.huren(""), dramaInfo.index)
                .put(StringDecoder.huren(""), Math.min((int) (percent * 100), 100))
                .put(StringDecoder.huren(""), dramaInfo.sourceId)
                .put(StringDecoder.huren(""), dramaInfo.rankId)
                .put(StringDecoder.huren(""), dramaInfo.channelId)
                .send();
    }
}
