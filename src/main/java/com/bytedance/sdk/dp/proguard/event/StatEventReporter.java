/*
 * Sends statistics events through EventBuilder, one builder per call. The position string is used
 * both as the first argument to create and as a field value. reportAction and
 * reportActionWithValue record act as one of two decoded values, and the second also adds a
 * duration. reportDownloadStatus and reportDownloadInfo copy title, id and group id from a
 * DramaInfo along with progress and episode, and the former also adds current and total.
 * reportEnter reuses reportDownloadInfo unchanged.
 */
package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.item.DramaInfo;
import com.bytedance.sdk.dp.proguard.event2.EventBuilder;

import unnamed.StringDecoder;

/**
 * 统计相关事件上报
 */
public class StatEventReporter {


    /**
     * 行为上报
     *
     * @param position 行为位置
     * @param act      行为
     */
    public static void reportAction(String position, String act) {
        // Source and params are null, so the event carries only the fields added below. The act
        // value is picked by calling equals on the decoded constant rather than on act, so a null
        // act does not throw and simply selects the second value.
        EventBuilder.create(position, StringDecoder.huren(""), null, null)
                .putString(StringDecoder.huren(""), position)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""), StringDecoder.huren("").equals(act) ? StringDecoder.huren("") : StringDecoder.huren(""))
                .send();
    }


    /**
     * Same event as reportAction plus a long duration field.
     */
    public static void reportActionWithValue(String position, String act, long duration) {
        // Duration is sent as given, so zero or negative values reach the event unchanged.
        EventBuilder.create(position, StringDecoder.huren(""), null, null)
                .putString(StringDecoder.huren(""), position)
                .putLong(StringDecoder.huren(""), duration)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""), StringDecoder.huren("").equals(act) ? StringDecoder.huren("") : StringDecoder.huren(""))
                .send();
    }

    /**
     * drama must be non-null since its title, id and groupId are read.
     */
    public static void reportDownloadStatus(String position, String act, long current, long total, DramaInfo drama, int progress, int episode) {
        // Progress, episode, current and total are all passed through as given, so progress is
        // whatever the caller computed and is not derived from current and total here.
        EventBuilder.create(position, StringDecoder.huren(""), null, null)
                .putString(StringDecoder.huren(""), position)
                .putString(StringDecoder.huren(""), act)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putObject(StringDecoder.huren(""), drama.title)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putObject(StringDecoder.huren(""), drama.id)
                .putInt(StringDecoder.huren(""), progress)
                .putInt(StringDecoder.huren(""), episode)
                .putLong(StringDecoder.huren(""), current)
                .putLong(StringDecoder.huren(""), total)
                .putObject(StringDecoder.huren(""), drama.groupId)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .send();
    }

    /**
     * Carries the same fields as reportDownloadStatus without current and total, and drama must
     * likewise be non-null.
     */
    public static void reportDownloadInfo(String position, String act, DramaInfo drama, int progress, int episode) {
        // Constant decoded fields sit between the drama fields in the same order as in
        // reportDownloadStatus.
        EventBuilder.create(position, StringDecoder.huren(""), null, null)
                .putString(StringDecoder.huren(""), position)
                .putString(StringDecoder.huren(""), act)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putObject(StringDecoder.huren(""), drama.title)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putObject(StringDecoder.huren(""), drama.id)
                .putInt(StringDecoder.huren(""), progress)
                .putInt(StringDecoder.huren(""), episode)
                .putObject(StringDecoder.huren(""), drama.groupId)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .send();
    }

    /**
     * Enter events are built exactly as reportDownloadInfo builds them, with the same fields in
     * the same order.
     */
    public static void reportEnter(String position, String act, DramaInfo drama, int progress, int episode) {
        // All arguments are forwarded unchanged, so the same null rules for drama apply.
        reportDownloadInfo(position, act, drama, progress, episode);
    }
}
