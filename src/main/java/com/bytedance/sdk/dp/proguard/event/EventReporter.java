/*
 * Builds and sends video-component events through EventBuilder, with one builder per call and no
 * state kept between calls. reportShow and reportShowEvent go through reportTypedEvent, while
 * reportEvent and reportClick go through reportEventWithType with a fixed decoded type. Both core
 * methods map the incoming event name to a reported value and create the builder. They then add
 * that value, several fixed decoded fields and the component position. When a VideoItem is given,
 * they also add its group id and category, then call send().
 */
package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.DPComponentPosition;
import com.bytedance.sdk.dp.proguard.event2.EventBuilder;
import com.bytedance.sdk.dp.proguard.item.VideoItem;

import java.util.Map;

import unnamed.StringDecoder;

/**
 * 事件上报
 */
public class EventReporter {


    /**
     * 事件上报
     *
     * @param eventName 事件名称
     * @param position  当前位置
     * @param source    当前来源
     * @param videoItem 视频信息
     * @param params    额外参数
     */
    public static void reportEvent(String eventName, DPComponentPosition position, String source, VideoItem videoItem, Map<String, Object> params) {
        // Delegates with a fixed decoded string as the event type, so plain reports share one type
        // and differ only in the name-derived field.
        reportEventWithType(StringDecoder.huren(""), eventName, position, source, videoItem, params);
    }

    /**
     * 事件上报
     *
     * @param eventName 事件名称
     * @param position  当前位置
     * @param source    当前来源
     * @param videoItem 视频信息
     * @param params    额外参数
     */
    public static void reportTypedEvent(String eventName, DPComponentPosition position, String source, VideoItem videoItem, Map<String, Object> params) {
        // 按事件名取对应的上报值
        String eventType;
        // eventName must be non-null because equals is called on it; the chain is checked top to
        // bottom, so the first matching decoded name wins and later branches are not tried.
        if (eventName.equals(StringDecoder.huren(""))) {
            eventType = StringDecoder.huren("");
        } else if (eventName.equals(StringDecoder.huren(""))) {
            eventType = StringDecoder.huren("");
        } else if (eventName.equals(StringDecoder.huren(""))) {
            eventType = StringDecoder.huren("");
        } else if (eventName.equals(StringDecoder.huren(""))) {
            eventType = StringDecoder.huren("");
        } else if (eventName.equals(StringDecoder.huren(""))) {
            eventType = StringDecoder.huren("");
        } else if (eventName.equals(StringDecoder.huren(""))) {
            eventType = StringDecoder.huren("");
        } else if (eventName.equals(StringDecoder.huren(""))) {
            eventType = StringDecoder.huren("");
        } else if (eventName.equals(StringDecoder.huren(""))) {
            eventType = StringDecoder.huren("");
        } else {
            // A name outside the known set is not rejected; the event is still sent, with null
            // stored for this field.
            eventType = null;
        }

        // The event is created with fixed decoded arguments plus the caller's source and params;
        // position must be non-null since getPosition is called on it.
        EventBuilder builder = EventBuilder.create(StringDecoder.huren(""), StringDecoder.huren(""), source, params)
                .putString(StringDecoder.huren(""), eventType)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putObject(StringDecoder.huren(""), position.getPosition());
        // Video fields are optional: with a null VideoItem the event is sent without group id and
        // category.
        if (videoItem != null) {
            builder.putObject(StringDecoder.huren(""), videoItem.getGroupId())
                    .putObject(StringDecoder.huren(""), videoItem.getCategory());
        }
        // Sending is the last step, so every field above, including the optional video ones, is
        // set before the event goes out.
        builder.send();
    }

    /**
     * 事件上报
     *
     * @param eventType  事件类型
     * @param eventName  事件名称
     * @param position   当前位置
     * @param source     当前来源
     * @param videoItem  视频信息
     * @param params     额外参数
     */
    public static void reportEventWithType(String eventType, String eventName, DPComponentPosition position, String source, VideoItem videoItem, Map<String, Object> params) {
        // 按事件名取对应的上报值
        String detailEventName;
        // Same lookup as in reportTypedEvent: the first matching decoded name wins, and eventName
        // must be non-null.
        if (eventName.equals(StringDecoder.huren(""))) {
            detailEventName = StringDecoder.huren("");
        } else if (eventName.equals(StringDecoder.huren(""))) {
            detailEventName = StringDecoder.huren("");
        } else if (eventName.equals(StringDecoder.huren(""))) {
            detailEventName = StringDecoder.huren("");
        } else if (eventName.equals(StringDecoder.huren(""))) {
            detailEventName = StringDecoder.huren("");
        } else if (eventName.equals(StringDecoder.huren(""))) {
            detailEventName = StringDecoder.huren("");
        } else if (eventName.equals(StringDecoder.huren(""))) {
            detailEventName = StringDecoder.huren("");
        } else if (eventName.equals(StringDecoder.huren(""))) {
            detailEventName = StringDecoder.huren("");
        } else if (eventName.equals(StringDecoder.huren(""))) {
            detailEventName = StringDecoder.huren("");
        } else {
            // Unknown names fall through to null rather than throwing, so callers may pass names
            // outside the table.
            detailEventName = null;
        }

        // Unlike reportTypedEvent, the caller's eventType becomes the first argument to create,
        // while the mapped name is stored as a field.
        EventBuilder builder = EventBuilder.create(eventType, StringDecoder.huren(""), source, params)
                .putString(StringDecoder.huren(""), detailEventName)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putObject(StringDecoder.huren(""), position.getPosition());
        if (videoItem != null) {
            builder.putObject(StringDecoder.huren(""), videoItem.getGroupId())
                    .putObject(StringDecoder.huren(""), videoItem.getCategory());
        }
        builder.send();
    }

    /**
     * Show reports go through reportTypedEvent, so the create arguments are fixed and the
     * name-derived value is stored as a field.
     */
    public static void reportShow(String eventName, DPComponentPosition position, String source, VideoItem videoItem, Map<String, Object> params) {
        reportTypedEvent(eventName, position, source, videoItem, params);
    }

    /**
     * Same path as reportShow; both give identical events for identical arguments.
     */
    public static void reportShowEvent(String eventName, DPComponentPosition position, String source, VideoItem videoItem, Map<String, Object> params) {
        reportTypedEvent(eventName, position, source, videoItem, params);
    }

    /**
     * Click reports take the reportEvent path, which is reportEventWithType with its fixed decoded
     * type.
     */
    public static void reportClick(String eventName, DPComponentPosition position, String source, VideoItem videoItem, Map<String, Object> params) {
        reportEvent(eventName, position, source, videoItem, params);
    }
}
