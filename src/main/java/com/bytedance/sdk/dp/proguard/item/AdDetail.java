package com.bytedance.sdk.dp.proguard.item;

import org.json.JSONObject;

public class AdDetail {
    private String adButton;
    private String adDesc;
    private int adId;
    private String adLink;
    private String adTitle;
    private boolean clickable;
    private String description;
    private boolean enabled;
    private String extra;
    private String fallbackText;
    private String iconUrl;
    private String ownerId;
    private float progress;
    private float ratio;
    private JSONObject rawJson;
    private int status;
    private String subtitle;
    private long duration;
    private String logExtra;
    private String logParams;
    private float score;

    public void setAdButton(String adButton) {
        this.adButton = adButton;
    }

    public void setAdDesc(String adDesc) {
        this.adDesc = adDesc;
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFallbackText(String fallbackText) {
        this.fallbackText = fallbackText;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setRawJson(JSONObject rawJson) {
        this.rawJson = rawJson;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public long getDuration() {
        return duration;
    }

    public String getLogExtra() {
        return logExtra;
    }

    public String getLogParams() {
        return logParams;
    }

    public float getScore() {
        return score;
    }

    public String getTitle() {
        return adTitle;
    }
}
