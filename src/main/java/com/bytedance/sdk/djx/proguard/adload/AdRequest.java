package com.bytedance.sdk.djx.proguard.adload;

import java.util.Map;

/** A request of one ad: its code id, scene and the page that asks. */
public class AdRequest {
    private String codeId;
    private int hashKey;
    private String scene;
    private String source;
    private String adType;
    private String slotName;
    private Map<String, Object> extra;

    public static AdRequest obtain() {
        return new AdRequest();
    }

    public AdRequest codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdRequest hashKey(int hashKey) {
        this.hashKey = hashKey;
        return this;
    }

    public AdRequest scene(String scene) {
        this.scene = scene;
        return this;
    }

    public AdRequest source(String source) {
        this.source = source;
        return this;
    }

    public AdRequest adType(String adType) {
        this.adType = adType;
        return this;
    }

    public AdRequest extra(Map<String, Object> extra) {
        this.extra = extra;
        return this;
    }

    public AdRequest slotName(String slotName) {
        this.slotName = slotName;
        return this;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getScene() {
        return scene;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    /** The key of the host's ad listener for this request. */
    public String getListenerKey() {
        return codeId + "#" + hashKey;
    }
}
