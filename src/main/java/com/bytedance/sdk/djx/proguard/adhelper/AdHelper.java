package com.bytedance.sdk.djx.proguard.adhelper;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.proguard.event.EventBuilder;

import java.util.HashMap;
import java.util.Map;

/** The ad reports of one page: its scene and values, sent with each page change while the page shows. */
public class AdHelper {
    private final String source;
    private final Map<String, Object> params = new HashMap<>();
    private String sceneId;
    private boolean paused;
    private int pageChanges;

    public AdHelper(Fragment page, String sceneId, String source, Map<String, Object> params) {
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
        if (!paused) {
            EventBuilder.create(sceneId, "page_change", params).put("source", source).put("count", pageChanges).send();
        }
    }
}
