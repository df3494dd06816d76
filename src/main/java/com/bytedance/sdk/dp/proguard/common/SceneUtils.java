package com.bytedance.sdk.dp.proguard.common;

import android.text.TextUtils;

import com.bytedance.sdk.dp.proguard.model.TagConfig;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

/**
 * What a host's scene stands for: the name its events are reported under, and the channels its news tabs show.
 */
public class SceneUtils {

    /** The report name of a host's scene: the scene itself; none for no scene. */
    public static String getSceneName(String scene) {
        return TextUtils.isEmpty(scene) ? null : scene;
    }

    /** The channels of the news tabs of a scene: the feed's default channel. */
    public static List<TagConfig.TagPair> getTagPairs(String scene) {
        List<TagConfig.TagPair> pairs = new ArrayList<>();
        pairs.add(new TagConfig.TagPair(StringDecoder.huren(""), StringDecoder.huren("")));
        return pairs;
    }
}
