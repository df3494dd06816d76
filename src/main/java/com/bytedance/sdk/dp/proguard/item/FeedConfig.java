package com.bytedance.sdk.dp.proguard.item;

import android.text.TextUtils;

import com.bytedance.sdk.dp.settings.DPGlobalSettings;
import com.bytedance.sdk.dp.utils.DPSdkUtils;
import com.bytedance.sdk.dp.utils.SpCache;

import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder;

public class FeedConfig {
    private int screenMode = 1;
    private int pluginStatus = 0;
    private String pluginVersion = null;
    private int mode = 1;
    private int pageSize;
    private int pageIndex;
    private int preloadCount;
    private int minBitrate;
    private int bufferSize;
    private int loadType;
    private int feedType;
    private int prefetchLimit;
    private int retryCount;
    private int maxBitrate;
    private int timeoutSeconds;
    private int networkType;
    private int refreshCount;
    private List<String> allowedIds;
    private int offset;
    private int defaultTab;
    private List<String> tags;
    private int sortType;
    private long lastUpdateTime;
    private int pageNum;
    private int limit;
    private int loadDuration;
    private int interval;
    private boolean showCover;
    private boolean autoPlay;
    private boolean autoNext;
    private int playerType;
    private int errorCode;
    private List<String> blockedIds;

    public int getScreenMode() {
        return this.screenMode;
    }

    public void setScreenMode(int screenMode) {
        this.screenMode = screenMode;
    }

    public void setPluginStatus(int pluginStatus) {
        // Fetch the plugin when it is switched on and the SDK is not already running in plugin mode
        if (pluginStatus == 1 && !DPGlobalSettings.getInstance().getPluginMode()) {
            DPSdkUtils.fetchPlugin();
        }

        this.pluginStatus = pluginStatus;
        SpCache.getDefault().put(StringDecoder.huren(""), pluginStatus);
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getMode() {
        return this.mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPreloadCount() {
        return this.preloadCount;
    }

    public void setPreloadCount(int preloadCount) {
        this.preloadCount = preloadCount;
    }

    public int getMinBitrate() {
        return this.minBitrate;
    }

    public void setMinBitrate(int minBitrate) {
        this.minBitrate = minBitrate;
    }

    public int getBufferSize() {
        return this.bufferSize;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public int getLoadType() {
        return this.loadType;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    public int getFeedType() {
        return this.feedType;
    }

    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }

    public int getPrefetchLimit() {
        return this.prefetchLimit;
    }

    public void setPrefetchLimit(int prefetchLimit) {
        this.prefetchLimit = prefetchLimit;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getMaxBitrate() {
        return this.maxBitrate;
    }

    public void setMaxBitrate(int maxBitrate) {
        this.maxBitrate = maxBitrate;
    }

    public int getTimeoutSeconds() {
        return this.timeoutSeconds;
    }

    public void setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    public int getNetworkType() {
        return this.networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public int getRefreshCount() {
        return this.refreshCount;
    }

    public void setRefreshCount(int refreshCount) {
        this.refreshCount = refreshCount;
    }

    public List<String> getAllowedIds() {
        return this.allowedIds;
    }

    public void setAllowedIds(List<String> allowedIds) {
        this.allowedIds = allowedIds;
    }

    public List<String> getBlockedIds() {
        return this.blockedIds;
    }

    public void setBlockedIds(List<String> blockedIds) {
        this.blockedIds = blockedIds;
    }

    public int getOffset() {
        return this.offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Deprecated
    public int getDefaultTab() {
        return this.defaultTab;
    }

    public void setDefaultTab(int defaultTab) {
        this.defaultTab = defaultTab;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public int getSortType() {
        return this.sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public void setVideoPluginBlockList(String blockList) {
        DPGlobalSettings.getInstance().saveVideoPluginBlockList(blockList);
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getLimit() {
        return this.limit;
    }

    public int getLoadDuration() {
        return this.loadDuration;
    }

    public int getInterval() {
        return this.interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public boolean isShowCover() {
        return this.showCover;
    }

    public void setShowCover(boolean showCover) {
        this.showCover = showCover;
    }

    public boolean isAutoPlay() {
        return this.autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAutoNext() {
        return this.autoNext;
    }

    public void setAutoNext(boolean autoNext) {
        this.autoNext = autoNext;
    }

    public int getPlayerType() {
        return this.playerType;
    }

    public void setPlayerType(int playType) {
        this.playerType = playType;
    }

    public void setPluginVersion(String pluginVersion) {
        this.pluginVersion = pluginVersion;
        if (TextUtils.isEmpty(pluginVersion)) {
            SpCache.getDefault().remove(StringDecoder.huren(""));
        } else {
            SpCache.getDefault().put(StringDecoder.huren(""), pluginVersion);
        }

    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public FeedConfig() {
        this.offset = 0;
        this.defaultTab = 1;
        this.tags = Collections.emptyList();
        this.sortType = 1;
        this.limit = 1;
        this.loadDuration = 1;
        this.interval = 1;
        this.showCover = true;
        this.autoPlay = true;
        this.autoNext = true;
        this.playerType = 0;
        this.errorCode = 0;
    }
}
