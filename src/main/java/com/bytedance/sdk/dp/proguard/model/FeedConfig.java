package com.bytedance.sdk.dp.proguard.model;

import java.util.List;

public class FeedConfig {
    private int avatarFlag;
    private List<String> blacklist;
    private String blockJson;
    private int cacheHours;
    private int commentFlag;
    private int customHomeFlag;
    private int customMultiFlag;
    private int detailFlag;
    private int enterFlag;
    private int entryFlag;
    private int favoriteFlag;
    private boolean followEnabled;
    private int followFlag;
    private int insertFlag;
    private int liveFlag;
    private int mixCount;
    private boolean newUserEnabled;
    private List<String> portraitWhiteList;
    private int profileFlag;
    private String profileJson;
    private int profileMode;
    private int reportFlag;
    private int searchFlag;
    private int shareFlag;
    private int skinMode;
    private int skipStyle;
    private int splashFlag;
    private long switchDelay;
    private int watchDetailFlag;
    private int watchFlag;
    private boolean writeCommentEnabled;

    public void setAvatarFlag(int avatarFlag) {
        this.avatarFlag = avatarFlag;
    }

    public void setBlacklist(List<String> blacklist) {
        this.blacklist = blacklist;
    }

    public void setBlockJson(String blockJson) {
        this.blockJson = blockJson;
    }

    public void setCacheHours(int cacheHours) {
        this.cacheHours = cacheHours;
    }

    public void setCommentFlag(int commentFlag) {
        this.commentFlag = commentFlag;
    }

    public void setCustomHomeFlag(int customHomeFlag) {
        this.customHomeFlag = customHomeFlag;
    }

    public void setCustomMultiFlag(int customMultiFlag) {
        this.customMultiFlag = customMultiFlag;
    }

    public void setDetailFlag(int detailFlag) {
        this.detailFlag = detailFlag;
    }

    public void setEnterFlag(int enterFlag) {
        this.enterFlag = enterFlag;
    }

    public void setEntryFlag(int entryFlag) {
        this.entryFlag = entryFlag;
    }

    public void setFavoriteFlag(int favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public void setFollowEnabled(boolean followEnabled) {
        this.followEnabled = followEnabled;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public void setInsertFlag(int insertFlag) {
        this.insertFlag = insertFlag;
    }

    public void setLiveFlag(int liveFlag) {
        this.liveFlag = liveFlag;
    }

    public void setMixCount(int mixCount) {
        this.mixCount = mixCount;
    }

    public void setNewUserEnabled(boolean newUserEnabled) {
        this.newUserEnabled = newUserEnabled;
    }

    public void setPortraitWhiteList(List<String> portraitWhiteList) {
        this.portraitWhiteList = portraitWhiteList;
    }

    public void setProfileFlag(int profileFlag) {
        this.profileFlag = profileFlag;
    }

    public void setProfileJson(String profileJson) {
        this.profileJson = profileJson;
    }

    public void setProfileMode(int profileMode) {
        this.profileMode = profileMode;
    }

    public void setReportFlag(int reportFlag) {
        this.reportFlag = reportFlag;
    }

    public void setSearchFlag(int searchFlag) {
        this.searchFlag = searchFlag;
    }

    public void setShareFlag(int shareFlag) {
        this.shareFlag = shareFlag;
    }

    public void setSkinMode(int skinMode) {
        this.skinMode = skinMode;
    }

    public void setSkipStyle(int skipStyle) {
        this.skipStyle = skipStyle;
    }

    public void setSplashFlag(int splashFlag) {
        this.splashFlag = splashFlag;
    }

    public void setSwitchDelay(long switchDelay) {
        this.switchDelay = switchDelay;
    }

    public void setWatchDetailFlag(int watchDetailFlag) {
        this.watchDetailFlag = watchDetailFlag;
    }

    public void setWatchFlag(int watchFlag) {
        this.watchFlag = watchFlag;
    }

    public void setWriteCommentEnabled(boolean writeCommentEnabled) {
        this.writeCommentEnabled = writeCommentEnabled;
    }
}
