package com.bytedance.sdk.dp.proguard.common;

/**
 * The report name of a host's scene, under the name the news entry and the follow list call.
 */
public class SceneHelper {
    public static String mapScene(String scene) {
        return SceneUtils.getSceneName(scene);
    }
}
