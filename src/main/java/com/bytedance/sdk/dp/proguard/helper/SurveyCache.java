package com.bytedance.sdk.dp.proguard.helper;

import com.bytedance.sdk.dp.utils.SPUtils;
import com.bytedance.sdk.dp.utils.SpCache;

/**
 * The survey options the viewer chose, by item, kept in the SDK's preferences.
 */
public final class SurveyCache {
    private static final SurveyCache INSTANCE = new SurveyCache();
    private static final String PREFIX = "survey_answer_";
    private final SPUtils sp = SpCache.getDefault();

    private SurveyCache() {
    }

    public static SurveyCache getInstance() {
        return INSTANCE;
    }

    public void saveAnswer(long groupId, int option) {
        sp.put(PREFIX + groupId, option);
    }
}
