/*
 * Sends playback-related events through EventBuilder: play progress, stay duration and per-item
 * duration. Each method builds an event from the scene, a tag from StringDecoder.huren, the event
 * name and an extras map, then chains its fields and calls send(). Duration fields are added only
 * when positive, and the static methods share no state.
 */
package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.event2.EventBuilder;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.LG;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

public class PlayEventReporter {

    /**
     * Logs the position before sending. isFirstPlay and isPlayOn each pick one of two string
     * values. The duration field is added only for a first play with a positive duration:
     * isFirstPlay true with duration 0 omits it, and so does isFirstPlay false with duration 5000.
     */
    public static void reportPlayProgress(String scene, String eventName, long pos, Map<String, Object> extras, boolean isFirstPlay, boolean isPlayOn, long duration) {
        LG.d(StringDecoder.huren(""), StringDecoder.huren("") + pos);
        EventBuilder builder = EventBuilder.create(scene, StringDecoder.huren(""), eventName, extras)
                .putString(StringDecoder.huren(""), scene)
                .putLong(StringDecoder.huren(""), pos)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""), isFirstPlay ? StringDecoder.huren("") : StringDecoder.huren(""))
                .putString(StringDecoder.huren(""), isPlayOn ? StringDecoder.huren("") : StringDecoder.huren(""));
        if (isFirstPlay && duration > 0) {
            builder.putLong(StringDecoder.huren(""), duration);
        }
        builder.send();
    }

    /**
     * The scene is also stored as a field besides being passed to create, and a duration of 0 or
     * less is left out.
     */
    public static void reportStayDuration(String scene, String eventName, Map<String, Object> params, long duration, long itemId) {
        EventBuilder builder = EventBuilder.create(scene, StringDecoder.huren(""), eventName, params)
                .putString(StringDecoder.huren(""), scene)
                .putLong(StringDecoder.huren(""), itemId)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""));
        if (duration > 0) {
            builder.putLong(StringDecoder.huren(""), duration);
        }
        builder.send();
    }

    /**
     * Item fields are added only for a non-null videoItem, so a null item still sends the labels
     * and, when positive, the duration.
     */
    public static void reportItemDuration(String scene, String eventName, String sourceLabel, VideoItem videoItem, String actionLabel,
                                          long duration, HashMap<String, Object> extra) {
        EventBuilder builder = EventBuilder.create(scene, StringDecoder.huren(""), eventName, extra)
                .putString(StringDecoder.huren(""), sourceLabel)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""), actionLabel);
        if (videoItem != null) {
            builder.putLong(StringDecoder.huren(""), videoItem.getItemId())
                    .putLong(StringDecoder.huren(""), videoItem.getSecondaryId())
                    .putInt(StringDecoder.huren(""), videoItem.getSourceCode())
                    .putObject(StringDecoder.huren(""), videoItem.getExtraData());
        }
        if (duration > 0) {
            builder.putLong(StringDecoder.huren(""), duration);
        }
        builder.send();
    }

}
