/*
 * Builds and sends analytics events for the user profile page through EventBuilder: one for a
 * viewed video, one for a viewed drama and one for a tab click. Each static method creates an
 * event keyed by a scene name and param.mScene, attaches fixed and per-item fields, adds the
 * caller's extraMap, sends it, and in two cases writes a debug log. The video and tab-click
 * reports get their scene name from resolveSceneName, while the drama report uses its own fixed
 * scene name. No state is kept between calls.
 */
package com.bytedance.sdk.dp.proguard.profile;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPWidgetUserProfileParam;
import com.bytedance.sdk.dp.proguard.item.DramaInfo;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.common.SceneUtils;
import com.bytedance.sdk.dp.proguard.event2.EventBuilder;
import com.bytedance.sdk.dp.utils.LG;

import java.util.Map;

import unnamed.StringDecoder;

public class ProfileReporter {

    public static void reportVideoEvent(
            DPWidgetUserProfileParam param,
            VideoItem videoItem,
            long enterTime,
            long leaveTime,
            Map<String, Object> extraMap
    ) {
        String sceneName = resolveSceneName(param);
        // Nothing is sent when the scene name is empty, there is no video, or the video id is the
        // sentinel -1; only a debug line is logged. For example, a VideoItem whose getId() returns
        // -1 stops here.
        if (TextUtils.isEmpty(sceneName) || videoItem == null || videoItem.getId() == -1) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            return;
        }

        // enterTime and leaveTime are sent exactly as the caller passes them, so the caller owns
        // their clock and ordering; no duration is derived here.
        EventBuilder.create(resolveSceneName(param), StringDecoder.huren(""), param.mScene, extraMap)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""), sceneName)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putLong(StringDecoder.huren(""), videoItem.getId())
                .putObject(StringDecoder.huren(""), videoItem.getTitle())
                .putObject(StringDecoder.huren(""), videoItem.getGroupId())
                .putObject(StringDecoder.huren(""), videoItem.getCategory())
                .putLong(StringDecoder.huren(""), enterTime)
                .putLong(StringDecoder.huren(""), leaveTime)
                .send();
        LG.d(StringDecoder.huren("") + videoItem.getId()
                + StringDecoder.huren("") + enterTime
                + StringDecoder.huren("") + leaveTime);
    }

    public static void reportDramaEvent(
            DPWidgetUserProfileParam param,
            DramaInfo drama,
            long enterTime,
            long leaveTime,
            Map<String, Object> extraMap
    ) {
        String sceneName = StringDecoder.huren("");
        DPDramaDetailConfig config = param.mDramaDetailConfig;
        // There is no null check here, unlike the video report: param.mDramaDetailConfig, its mode
        // and drama must all be non-null, because config.mode.equals and drama.title are
        // dereferenced directly. The mode field sent is one of two fixed values, chosen by whether
        // config.mode matches a fixed string.
        String mode = config.mode.equals(StringDecoder.huren("")) ? StringDecoder.huren("") : StringDecoder.huren("");
        // The same fixed sceneName is used both as the event's scene and as one of its string
        // fields. config.freeSet and config.lockSet are copied into the event as objects.
        EventBuilder.create(sceneName, StringDecoder.huren(""), param.mScene, extraMap)
                .putString(StringDecoder.huren(""), sceneName)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""), drama.title)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putObject(StringDecoder.huren(""), drama.id)
                .putObject(StringDecoder.huren(""), config.freeSet)
                .putObject(StringDecoder.huren(""), config.lockSet)
                .putLong(StringDecoder.huren(""), enterTime)
                .putLong(StringDecoder.huren(""), leaveTime)
                .putString(StringDecoder.huren(""), mode)
                .send();
        LG.d(StringDecoder.huren("") + drama.id
                + StringDecoder.huren("") + enterTime
                + StringDecoder.huren("") + leaveTime);
    }

    public static void reportTabClick(
            DPWidgetUserProfileParam param,
            boolean isFavoriteVideo,
            String tabName,
            Map<String, Object> extraMap
    ) {
        String tabCategory = StringDecoder.huren(isFavoriteVideo ? "" : "");
        // Only the two tab fields are attached; no timing is sent for a tab click.
        EventBuilder.create(resolveSceneName(param), StringDecoder.huren(""), param.mScene, extraMap)
                .putString(StringDecoder.huren(""), tabCategory)
                .putString(StringDecoder.huren(""), tabName)
                .send();
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike, so an unknown scene and a scene
     * mapped to an empty name both fall back to the fixed name.
     */
    private static String resolveSceneName(DPWidgetUserProfileParam param) {
        String sceneName = SceneUtils.getSceneName(param.mScene);
        if (TextUtils.isEmpty(sceneName)) {
            sceneName = StringDecoder.huren("");
        }
        return sceneName;
    }
}
