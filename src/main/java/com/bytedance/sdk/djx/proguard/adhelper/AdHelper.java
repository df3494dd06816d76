package com.bytedance.sdk.djx.proguard.adhelper;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/** The ads of one page: their scene and report values, and whether the page shows them now. */
public class AdHelper {
    private final Fragment page;
    private final String source;
    private final Map<String, Object> params = new HashMap<>();
    private String sceneId;
    private boolean paused;
    private int pageChanges;

    public AdHelper(Fragment page, String sceneId, String source, Map<String, Object> params) {
        this.page = page;
        this.sceneId = sceneId;
        this.source = source;
        if (params != null) {
            this.params.putAll(params);
        }
    }

    public void put(String key, Object value) {
        params.put(key, value);
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void onPageChanged() {
        pageChanges++;
    }
}
