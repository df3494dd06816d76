package com.bytedance.sdk.dp.proguard.feed;

import android.text.TextUtils;

import com.bytedance.sdk.dp.proguard.event2.EventBuilder;
import com.bytedance.sdk.dp.proguard.item.VideoItem;
import com.bytedance.sdk.dp.utils.LG;

import java.util.Map;

import unnamed.StringDecoder;

public class NewsCallback {

    private String channel;
    private Map<String, Object> extraParams;

    public NewsCallback(String channel, Map<String, Object> extraParams) {
        this.channel = channel;
        this.extraParams = extraParams;
    }

    public boolean reportEvent(VideoItem item, long totalDuration, long curDuration, String eventName,
                               boolean isDetail, long duration) {
        if (TextUtils.isEmpty(channel) || item == null || item.getPlayPosition() == -1) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            return false;
        }

        String tag = resolveTag(channel);
        EventBuilder eventBuilder = EventBuilder.create(channel,
                StringDecoder.huren(""), eventName, extraParams)
                .putString(StringDecoder.huren(""), channel)
                .putLong(StringDecoder.huren(""), item.getPlayPosition())
                .putString(StringDecoder.huren(""), item.getSummary())
                .putLong(StringDecoder.huren(""), item.getDuration())
                .putInt(StringDecoder.huren(""), item.getBitrate())
                .putLong(StringDecoder.huren(""), totalDuration)
                .putLong(StringDecoder.huren(""), curDuration)
                .putString(StringDecoder.huren(""), tag);

        if (ChannelFilter.accepts(channel)) {
            if (isDetail && duration > 0) {
                eventBuilder.putLong(StringDecoder.huren(""), duration);
            }
        }
        eventBuilder.send();
        return true;
    }

    public static String resolveTag(String channel) {
        return buildTag(channel, false);
    }

    public static String buildTag(String channel, boolean hidden) {
        String tag = StringDecoder.huren("");
        if (hidden) {
            tag = StringDecoder.huren("");
        } else {
            if (!StringDecoder.huren("").equals(channel)) {
                tag = StringDecoder.huren("");
            }
        }
        return tag;
    }

    public void reportProgress(long itemId, int groupId, int enterFrom, int position, String action) {
        EventBuilder.create(channel, StringDecoder.huren(""), action, extraParams)
                .putString(StringDecoder.huren(""), channel)
                .putString(StringDecoder.huren(""), resolveTag(channel))
                .putLong(StringDecoder.huren(""), itemId)
                .putLong(StringDecoder.huren(""), groupId)
                .putInt(StringDecoder.huren(""), enterFrom)
                .putInt(StringDecoder.huren(""), position).send();
    }

    /** Reports how long a page of the channel took to load, where it was asked for and its result code. */
    public void reportLoadResult(long duration, int position, int drawMode, int code, String scene) {
        EventBuilder.create(channel, StringDecoder.huren(""), scene, extraParams)
                .putString(StringDecoder.huren(""), channel)
                .putLong(StringDecoder.huren(""), duration)
                .putInt(StringDecoder.huren(""), position)
                .putInt(StringDecoder.huren(""), drawMode)
                .putInt(StringDecoder.huren(""), code).send();
    }

    public void reportClick(long itemId, String action) {
        EventBuilder.create(channel, StringDecoder.huren(""), action, extraParams)
                .putString(StringDecoder.huren(""), channel)
                .putLong(StringDecoder.huren(""), itemId).send();
    }
}
