package com.bytedance.sdk.djx.proguard.drama;

import com.bytedance.sdk.djx.model.DramaInfo;
import com.bytedance.sdk.djx.model.Episode;

import java.util.Map;

/** The parameters that the host's listener hears about an episode. */
public class DramaEventHelper {
    public static Map<String, Object> buildParams(Episode episode, DramaInfo drama) {
        return DramaDetailLauncher.buildTrackParams(episode, drama);
    }
}
