/*
 * Collects the settings for one ad request in a mutable object built by chained calls. create or
 * obtain binds an instance to a context string, and each setter or alias returns that same
 * instance so calls can be strung together. Short aliases such as codeId, scene, width, height,
 * extras and widgetHash write the same fields as the plain setters. updatePendantText and setLuck
 * adjust the reward-related state, and adExtra merges entries into a fresh copy of the extras map.
 * Equality and hashing use only source, title, width and height, so requests that differ only in
 * other fields compare equal.
 */
package com.bytedance.sdk.dp.proguard.adcache;

import com.bytedance.sdk.dp.core.LuckInfo;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

public class AdParams {

    private String context;
    private String source;
    /**
     * Defaults to 1 until setType changes it.
     */
    private int type = 1;
    private String title;
    private String subtitle = "";
    private int width;
    private int height;
    private String iconUrl;

    private String linkUrl;

    /**
     * Starts at the same preset that updatePendantText falls back to when the pendant is off.
     */
    private String pendantText = StringDecoder.huren("dA==");
    private boolean pendantEnabled = false;
    private int maxCount;

    /**
     * Stays null until setExtras, extras, adExtra or setLuck assigns a map; getExtras returns the
     * held map itself.
     */
    private Map<String, Object> extras;

    private AdParams(String context) {
        this.context = context;
    }

    public static AdParams create(String context) {
        return new AdParams(context);
    }

    public String getContext() {
        return context;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFullTitle() {
        // Plain concatenation: a title never set is null, and Java renders it as the text null at
        // the front.
        return title + subtitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getType() {
        return type;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public String getPendantText() {
        return pendantText;
    }

    public AdParams setSource(String source) {
        this.source = source;
        return this;
    }

    public AdParams setTitle(String title) {
        this.title = title;
        return this;
    }

    public AdParams setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public AdParams setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public AdParams setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;
    }

    public AdParams setWidth(int width) {
        this.width = width;
        return this;
    }

    public AdParams setHeight(int height) {
        this.height = height;
        return this;
    }

    public AdParams setType(int type) {
        this.type = type;
        return this;
    }

    public AdParams setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public AdParams setExtras(Map<String, Object> extras) {
        this.extras = extras;
        return this;
    }

    public AdParams updatePendantText(boolean pendantEnabled, boolean withCoin) {
        // The pendant counts as on only when the caller asks for it and LuckInfo reports that the
        // gold pendant should show; this parameter does not change the field of the same name.
        boolean enabled = pendantEnabled && LuckInfo.getIsShowGoldPendant();
        // With the pendant on, withCoin picks between two presets; with it off, the text returns
        // to the default preset whatever withCoin is.
        if (enabled && withCoin) {
            this.pendantText = StringDecoder.huren("dg==");
        } else if (enabled && !withCoin) {
            this.pendantText = StringDecoder.huren("dQ==");
        } else {
            this.pendantText = StringDecoder.huren("dA==");
        }
        return this;
    }

    public static AdParams obtain(String context) {
        return create(context);
    }

    /**
     * Code id and source are one field, so getCodeId and codeId mirror getSource and setSource.
     */
    public String getCodeId() {
        return source;
    }

    public AdParams codeId(String codeId) {
        return setSource(codeId);
    }

    /**
     * The scene is stored as the title, so it also takes part in equals and hashCode.
     */
    public AdParams scene(String scene) {
        return setTitle(scene);
    }

    public AdParams extras(Map<String, Object> extras) {
        return setExtras(extras);
    }

    public AdParams width(int width) {
        return setWidth(width);
    }

    public AdParams height(int height) {
        return setHeight(height);
    }

    /** Adds these to the ad request's extras. */
    public AdParams adExtra(Map<String, Object> adExtra) {
        // Copies the current extras into a new HashMap, so the map held before is left unmodified,
        // and keys in adExtra overwrite existing ones; HashMap.putAll throws NullPointerException
        // when adExtra is null.
        Map<String, Object> merged = extras == null ? new HashMap<String, Object>() : new HashMap<>(extras);
        merged.putAll(adExtra);
        return setExtras(merged);
    }

    /** Whether the reward (luck) feature runs with this ad, and its parameters, sent with the ad's extras. */
    public AdParams setLuck(boolean luck, Map<String, Object> luckParams) {
        pendantEnabled = luck;
        // The flag is always recorded, but the parameters are merged only when luck is true and
        // they are non-null.
        return luck && luckParams != null ? adExtra(luckParams) : this;
    }

    /**
     * The hash is stored in maxCount and read back by getMaxCount.
     */
    public AdParams widgetHash(int hash) {
        return setMaxCount(hash);
    }

    @Override
    public int hashCode() {
        // Folds source, width and height with the usual 31 multiplier, then adds the title's hash
        // if present. Example: source null, width 2, height 3 and no title give 31, then 963, then
        // 29856.
        Object[] values = new Object[]{source, width, height};
        int hash = 1;
        for (Object v : values) {
            hash = 31 * hash + (v == null ? 0 : v.hashCode());
        }
        if (title != null) {
            hash += title.hashCode();
        }
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AdParams)) {
            return false;
        }

        AdParams other = (AdParams) obj;
        // Compares the same fields hashCode uses, with two null sources or two null titles
        // counting as equal, so equal objects get equal hashes.
        return this.width == other.width
                && this.height == other.height
                && (this.source == null ? other.source == null : this.source.equals(other.source))
                && (this.title == null ? other.title == null : this.title.equals(other.title));
    }
}
