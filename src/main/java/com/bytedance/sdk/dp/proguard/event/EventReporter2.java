/*
 * Builds and sends analytics events through EventBuilder. Each report method creates a builder
 * from a scene, a tag from StringDecoder.huren, an event name and an optional extras map, chains
 * typed fields and finishes with send(). The label helpers lower down map an integer status code
 * to a label string; some also use a module or type threshold of 2 or 16, or a DPRole.
 * reportItemExposure, reportVideoEvent and reportItemEvent call these helpers so that their fields
 * follow from the same status and module, and VideoItem supplies ids, source code and extra data
 * when an item is given. Every method is static and no state is kept between calls.
 */
package com.bytedance.sdk.dp.proguard.event;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPRole;
import com.bytedance.sdk.dp.proguard.event2.EventBuilder;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

import java.util.Map;

import unnamed.StringDecoder;

public class EventReporter2 {

    /**
     * Sends an event with only the scene, tag and name, passing null as the extras map.
     */
    public static void reportSimpleEvent(String scene, String eventName) {
        EventBuilder.create(scene, StringDecoder.huren(""), eventName, null).send();
    }

    /**
     * Adds the int status and then the position string under their own keys before sending.
     */
    public static void reportEventWithParam(String scene, String eventName, int status, String position) {
        EventBuilder.create(scene, StringDecoder.huren(""), eventName, (Map<String, Object>) null)
                .putInt(StringDecoder.huren(""), status)
                .putString(StringDecoder.huren(""), position)
                .send();
    }

    /**
     * Same shape as reportEventWithParam, with the item string, status and type string added in
     * that order.
     */
    public static void reportDetailedEvent(String scene, String eventName, String item, int status, String type) {
        EventBuilder.create(scene, StringDecoder.huren(""), eventName, (Map<String, Object>) null)
                .putString(StringDecoder.huren(""), item)
                .putInt(StringDecoder.huren(""), status)
                .putString(StringDecoder.huren(""), type)
                .send();
    }

    /**
     * Adds a fixed string field and the type, then adds the item id only when it is positive. For
     * example, itemId 0 sends no id field instead of sending a zero.
     */
    public static void reportPlayEvent(String scene, String eventName, int status, int module, long itemId, String type,
                                       Map<String, Object> extras) {
        EventBuilder builder = EventBuilder.create(scene, StringDecoder.huren(""), eventName, extras)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""), type);
        if (itemId > 0L) {
            builder.putLong(StringDecoder.huren(""), itemId);
        }
        builder.send();
    }

    /**
     * The entrance field comes from getEntranceName(status). Statuses 15, 16 and 2 each choose
     * their own label, and any other status keeps that method's initial label.
     */
    public static void reportStatusEvent(String scene, int status, String eventName, Map<String, Object> extras) {
        EventBuilder.create(scene, StringDecoder.huren(""), eventName, extras)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""), getEntranceName(status))
                .send();
    }

    /**
     * The duration arrives as a ready-made string, while pos is sent as a long.
     */
    public static void reportDurationEvent(String scene, String duration, String eventName, long pos, Map<String, Object> extras) {
        EventBuilder.create(scene, StringDecoder.huren(""), eventName, extras)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""), duration)
                .putLong(StringDecoder.huren(""), pos)
                .send();
    }

    /**
     * Returns without sending when videoItem is null, so no exposure event is built for a missing
     * item. Otherwise the three labels are derived from the same status and module, then sent
     * together with the item's ids, source code and extra data, the type, the type name and the
     * action label.
     */
    public static void reportItemExposure(String scene, String eventName, Map<String, Object> extras,
                                          VideoItem videoItem, int status, int module, String type) {
        if (videoItem == null) {
            return;
        }
        String sceneCode = getSceneCode(status, module);
        String sourceLabel = getSourceLabel(videoItem, status, module);
        String sourceName = getSourceName(status, module);
        EventBuilder.create(scene, StringDecoder.huren(""), eventName, extras)
                .putObject(StringDecoder.huren(""), videoItem.getExtraData())
                .putLong(StringDecoder.huren(""), videoItem.getItemId())
                .putLong(StringDecoder.huren(""), videoItem.getSecondaryId())
                .putInt(StringDecoder.huren(""), videoItem.getSourceCode())
                .putString(StringDecoder.huren(""), sceneCode)
                .putString(StringDecoder.huren(""), type)
                .putString(StringDecoder.huren(""), sourceLabel)
                .putString(StringDecoder.huren(""), sourceName)
                .putString(StringDecoder.huren(""), getTypeName(status))
                .putString(StringDecoder.huren(""), getActionLabel(status))
                .send();
    }

    /**
     * The labels and eventName are always added; item fields are added only for a non-null
     * videoItem, so a null item still sends an event carrying labels only. The action parameter
     * becomes the event name passed to create, while eventName is stored as a field.
     */
    public static void reportItemAction(String scene, @Nullable VideoItem videoItem, String action,
                                        String sourceLabel, String sourceName, String eventName,
                                        Map<String, Object> extras) {
        EventBuilder builder = EventBuilder.create(scene, StringDecoder.huren(""), action, extras)
                .putString(StringDecoder.huren(""), sourceLabel)
                .putString(StringDecoder.huren(""), sourceName)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""), eventName);
        if (videoItem != null) {
            builder.putLong(StringDecoder.huren(""), videoItem.getItemId())
                    .putLong(StringDecoder.huren(""), videoItem.getSecondaryId())
                    .putInt(StringDecoder.huren(""), videoItem.getSourceCode())
                    .putObject(StringDecoder.huren(""), videoItem.getExtraData());
        }
        builder.send();
    }

    /**
     * Derives the source label, source name and action label from status and module, then hands
     * them to reportItemAction. There, eventName becomes the event's name and the action label
     * lands in the field that reportItemAction calls eventName. For example, status 3 with module
     * 1 takes getSourceName's below-2 branch.
     */
    public static void reportVideoEvent(String scene, @Nullable VideoItem videoItem, int status, String eventName,
                                        int module, Map<String, Object> extras) {
        String sourceLabel = getSourceLabel(videoItem, status, module);
        String sourceName = getSourceName(status, module);
        String actionLabel = getActionLabel(status);
        reportItemAction(scene, videoItem, eventName, sourceLabel, sourceName, actionLabel, extras);
    }

    /**
     * Accepts any object but returns early on null. Only a VideoItem supplies item id, secondary
     * id and source code; other objects send 0 for each and get getObjectType's initial label.
     * getSourceLabel receives null for non-video objects, so its category checks are skipped and
     * only status and module decide the label.
     */
    public static void reportItemEvent(Object obj, String scene, String eventName, long pos, int status, int module,
                                       String param, String page, Map<String, Object> extras) {
        if (obj == null) {
            return;
        }
        boolean isVideo = obj instanceof VideoItem;
        VideoItem videoItem = isVideo ? (VideoItem) obj : null;
        String tag = StringDecoder.huren("");
        String sceneCode = getSceneCode(status, module);
        String sourceLabel = getSourceLabel(videoItem, status, module);
        String sourceName = getSourceName(status, module);
        String objectType = getObjectType(obj);
        EventBuilder builder = EventBuilder.create(scene, tag, eventName, extras)
                .putLong(StringDecoder.huren(""), isVideo ? ((VideoItem) obj).getItemId() : 0L)
                .putLong(StringDecoder.huren(""), isVideo ? ((VideoItem) obj).getSecondaryId() : 0L)
                .putString(StringDecoder.huren(""), objectType)
                .putInt(StringDecoder.huren(""), isVideo ? ((VideoItem) obj).getSourceCode() : 0)
                .putString(StringDecoder.huren(""), sceneCode)
                .putString(StringDecoder.huren(""), sourceLabel)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putLong(StringDecoder.huren(""), pos)
                .putString(StringDecoder.huren(""), sourceName)
                .putString(StringDecoder.huren(""), param)
                .putString(StringDecoder.huren(""), page)
                .putString(StringDecoder.huren(""), getTypeName(status))
                .putString(StringDecoder.huren(""), getActionLabel(status));
        // Extra data is attached only for video items, after every other field.
        if (isVideo) {
            builder.putObject(StringDecoder.huren(""), ((VideoItem) obj).getExtraData());
        }
        builder.send();
    }

    /**
     * Only statuses 1 and 11 have a type name; every other status returns an empty string.
     */
    public static String getTypeName(int status) {
        switch (status) {
            case 1:
                return StringDecoder.huren("");
            case 11:
                return StringDecoder.huren("");
            default:
                return "";
        }
    }

    /**
     * Starts from an initial label and replaces it for the listed statuses. Statuses 3, 21, 12 and
     * 13 share one label, and 4, 6, 7, 8, 9, 10 and 14 each have their own. Any other status, for
     * example 5, returns the initial label.
     */
    public static String getActionLabel(int status) {
        String s = StringDecoder.huren("");
        switch (status) {
            case 3:
            case 21:
            case 12:
            case 13:
                s = StringDecoder.huren("");
                break;
            case 4:
                s = StringDecoder.huren("");
                break;
            case 6:
                s = StringDecoder.huren("");
                break;
            case 7:
                s = StringDecoder.huren("");
                break;
            case 8:
                s = StringDecoder.huren("");
                break;
            case 9:
                s = StringDecoder.huren("");
                break;
            case 10:
                s = StringDecoder.huren("");
                break;
            case 14:
                s = StringDecoder.huren("");
                break;
        }
        return s;
    }

    /**
     * Only statuses 15, 16 and 2 replace the initial label.
     */
    public static String getEntranceName(int status) {
        String s = StringDecoder.huren("");
        switch (status) {
            case 15:
                s = StringDecoder.huren("");
                break;
            case 16:
                s = StringDecoder.huren("");
                break;
            case 2:
                s = StringDecoder.huren("");
                break;
        }
        return s;
    }

    /**
     * Returns a label only for statuses 3, 21, 12 and 13, choosing between two by whether type is
     * below 2. For example, status 12 with type 1 takes the first label and with type 2 the
     * second. Other statuses return an empty string.
     */
    public static String getSourceName(int status, int type) {
        switch (status) {
            case 3:
            case 21:
            case 12:
            case 13:
                return type < 2 ? StringDecoder.huren("") : StringDecoder.huren("");
            default:
                return "";
        }
    }

    /**
     * Checks in priority order: the HOST role, then the USER role, then the item's override
     * category, then its secondary category. Only when none of these applies is the label chosen
     * by status. Status 21 has its own case here, while getSceneCode groups it with 3 and 12.
     */
    public static String getSourceLabelForRole(@Nullable VideoItem videoItem, int status, int module, DPRole dpRole) {
        String s = StringDecoder.huren("");
        if (dpRole == DPRole.HOST) {
            s = StringDecoder.huren("");
        } else if (dpRole == DPRole.USER) {
            s = StringDecoder.huren("");
        } else if (videoItem != null && videoItem.isOverrideCategory()) {
            s = StringDecoder.huren("");
        } else if (videoItem != null && videoItem.isSecondaryCategory()) {
            s = StringDecoder.huren("");
        } else {
            switch (status) {
                case 2:
                    s = StringDecoder.huren("");
                    break;
                case 3:
                case 12:
                    // For status 3 or 12 with module 2 or more, the break leaves s at its initial
                    // value instead of taking the default branch.
                    if (module < 2) {
                        s = StringDecoder.huren("");
                        break;
                    }
                    break;
                case 4:
                    s = StringDecoder.huren("");
                    break;
                case 5:
                    s = StringDecoder.huren("");
                    break;
                case 13:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 14:
                    s = StringDecoder.huren("");
                    break;
                case 16:
                    s = StringDecoder.huren("");
                    break;
                case 17:
                    s = StringDecoder.huren("");
                    break;
                case 18:
                    s = StringDecoder.huren("");
                    break;
                case 19:
                case 20:
                    s = StringDecoder.huren("");
                    break;
                case 21:
                    s = StringDecoder.huren("");
                    break;
                default:
                    s = StringDecoder.huren("");
                    break;
            }
        }
        return s;
    }

    /**
     * Passes DPRole.NONE, so neither role branch matches and only the item's categories and the
     * status decide the label.
     */
    public static String getSourceLabel(@Nullable VideoItem videoItem, int status, int module) {
        return getSourceLabelForRole(videoItem, status, module, DPRole.NONE);
    }

    /**
     * Statuses 3, 21 and 12 split by type into three labels: below 2, 2 to 15, and 16 or more. For
     * example, type 5 takes the middle label. Unlisted statuses such as 17 or 18 keep the initial
     * label.
     */
    public static String getSceneCode(int status, int type) {
        String s = StringDecoder.huren("");
        switch (status) {
            case 1:
            case 11:
                s = StringDecoder.huren("");
                break;
            case 2:
                s = StringDecoder.huren("");
                break;
            case 3:
            case 21:
            case 12:
                s = type < 2 ? StringDecoder.huren("")
                        : type < 16 ? StringDecoder.huren("")
                        : StringDecoder.huren("");
                break;
            case 4:
                s = StringDecoder.huren("");
                break;
            case 5:
                s = StringDecoder.huren("");
                break;
            case 13:
            case 8:
            case 7:
            case 6:
            case 9:
            case 10:
            case 14:
                s = StringDecoder.huren("");
                break;
            case 15:
                s = StringDecoder.huren("");
                break;
            case 16:
                s = StringDecoder.huren("");
                break;
            case 19:
            case 20:
                s = StringDecoder.huren("");
                break;
        }
        return s;
    }

    /**
     * Objects that are not VideoItems keep the initial label. The special kind is checked before
     * the generic kind, so an item that reports both gets the special label.
     */
    public static String getObjectType(Object obj) {
        String objectType = StringDecoder.huren("");
        if (obj instanceof VideoItem) {
            VideoItem videoItem = (VideoItem) obj;
            if (videoItem.isSpecialKind()) {
                objectType = StringDecoder.huren("");
            } else if (videoItem.isGenericKind()) {
                objectType = StringDecoder.huren("");
            } else {
                objectType = StringDecoder.huren("");
            }
        }
        return objectType;
    }
}
