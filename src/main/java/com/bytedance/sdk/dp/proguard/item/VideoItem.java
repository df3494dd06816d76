package com.bytedance.sdk.dp.proguard.item;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class VideoItem {
    private String typeKey;
    private String episodeTitle;
    private String shareLink;
    private String subtitle;
    private String summaryText;
    private String label;
    private String playUrl;
    private String jumpUrl;
    private String shareText;
    private String shareIcon;
    private boolean vip;
    private boolean free;
    private boolean hidden;
    private boolean vipOnly;
    private Boolean enabled;
    private String language;
    private String author;
    private String dramaId;
    private String dramaType;
    private String dramaStatus;
    private long durationMsValue;
    private long playPosition;
    private String channelId;
    private DramaInfo drama;
    private String resolution;
    private String fileHash;
    private String format;
    private String quality;
    private String tagName;
    private int mediaType = -1;
    private int episodeIndex;
    private int score;
    private int likeCount;
    private int orderIndex;
    private int viewCount;
    private int rank;
    private int sourceType = -1;
    private long duration;
    private long createTime;
    private long updateTime;
    private int cacheCount;
    private int priority;
    private int level;
    private int sortWeight;
    private ItemInfo playerConfig;
    private List<ImageInfo> items;
    private List<OptionalParams> subItems;
    private BannerItem extraInfo;
    private CoverInfo scoreInfo;
    private AdDetail videoInfo;
    private ExtendInfo extendInfo;
    private JSONObject extraJson;
    private JSONObject rawJson;
    private float ratio;
    private ImageInfo2 imageInfo;
    private RewardInfo rewardInfo;
    private CommentInfo commentInfo;
    private ProgressInfo progressInfo;
    private int progress;
    private boolean pinned = false;
    private boolean favorited = false;
    private boolean liked = false;
    private boolean downloaded = false;
    private boolean followed = false;
    private boolean autoPlayed = false;
    private boolean paid = false;
    private int loadCount = 0;

    private boolean watched = false;
    private boolean finished = false;

    private boolean selected;
    private boolean checked;

    private List<VideoItem> children;
    private int loadState = 0;

    private int bitrate;

    public boolean isLiveStream() {
        return this.getSourceType() == 1871;
    }

    public DramaInfo getDrama() {
        return this.drama;
    }

    public String getDramaId() {
        return this.dramaId;
    }

    public String getDramaType() {
        return this.dramaType;
    }

    public String getDramaStatus() {
        return this.dramaStatus;
    }

    public boolean isPinned() {
        return this.pinned;
    }

    public boolean isFavorited() {
        return this.favorited;
    }

    public boolean isLiked() {
        return this.liked;
    }

    public boolean isDownloaded() {
        return this.downloaded;
    }

    public boolean isFollowed() {
        return this.followed;
    }

    public boolean isAutoPlayed() {
        return this.autoPlayed;
    }

    public long getPlayPosition() {
        return this.playPosition;
    }

    public long getDuration() {
        return this.duration;
    }

    public String getFileHash() {
        return this.fileHash;
    }

    public int getBitrate() {
        return this.bitrate;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getResolution() {
        return this.resolution;
    }

    public String getFormat() {
        return this.format;
    }

    public String getQuality() {
        return this.quality;
    }

    public boolean isPaid() {
        return this.paid;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public String getEpisodeTitle() {
        return this.episodeTitle;
    }

    public int getEpisodeIndex() {
        return this.episodeIndex;
    }

    public ItemInfo getPlayerConfig() {
        return this.playerConfig;
    }

    public boolean isVipOnly() {
        return this.vipOnly;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public String getLookupKey() {
        return StringDecoder.huren(this.vipOnly ? "" : "");
    }

    public int getCacheCount() {
        return this.cacheCount;
    }

    public int getMediaType() {
        return this.mediaType;
    }

    @Nullable
    public RewardInfo getRewardInfo() {
        return this.rewardInfo;
    }

    public boolean hasRewardInfo() {
        return this.rewardInfo != null;
    }

    public String getDisplayTitle() {
        String title = this.getScoreInfo() != null ? this.getScoreInfo().getUrl() : null;
        if (title == null && this.getItems() != null && !this.getItems().isEmpty()) {
            title = this.getItems().get(0).getUrl();
        }

        return title;
    }

    public CommentInfo getCommentInfo() {
        return this.commentInfo;
    }

    public boolean hasCommentInfo() {
        return this.commentInfo != null && !this.commentInfo.getComments().isEmpty();
    }

    public boolean hasProgressInfo() {
        return this.progressInfo != null && this.progressInfo.isValid();
    }

    public int getOrderIndex() {
        return this.orderIndex;
    }

    // Prefers the video info's score, then the cover info's, then the stored fallback
    public int getScore() {
        return this.videoInfo != null ? Float.valueOf(this.videoInfo.getScore()).intValue() : (this.scoreInfo != null ? Float.valueOf(this.scoreInfo.getScore()).intValue() : this.score);
    }

    public int getLikeCount() {
        return this.likeCount;
    }

    public String getSummary() {
        return this.summaryText;
    }

    public long getDurationMs() {
        return this.videoInfo != null && this.durationMsValue <= 0L ? this.videoInfo.getDuration() : this.durationMsValue;
    }

    public int getSortWeight() {
        return this.sortWeight;
    }

    public int getPriority() {
        return this.priority;
    }

    public String getLabel() {
        return this.label;
    }

    public int getLevel() {
        return this.level;
    }

    public List<ImageInfo> getItems() {
        return this.items;
    }

    public List<OptionalParams> getSubItems() {
        return this.subItems;
    }

    public BannerItem getExtraInfo() {
        return this.extraInfo;
    }

    public CoverInfo getScoreInfo() {
        return this.scoreInfo;
    }

    public AdDetail getVideoInfo() {
        return this.videoInfo;
    }

    public boolean hasImageInfo() {
        return this.getImageInfo() != null;
    }

    public ImageInfo2 getImageInfo() {
        return this.imageInfo;
    }

    public ExtendInfo getExtendInfo() {
        return this.extendInfo;
    }

    public String getPlayUrl() {
        return this.playUrl;
    }

    public int getSourceType() {
        return this.sourceType;
    }

    // Falls back to the cover info's url, then to the first non-empty item url
    public String getFirstPlayUrl() {
        String url = this.getPlayUrl();
        if (!TextUtils.isEmpty(url)) {
            return url;
        } else {
            Iterator iterator;
            ImageInfo image;
            if (TextUtils.isEmpty(url) && this.getScoreInfo() != null) {
                url = this.getScoreInfo().getUrl();
            }

            if (TextUtils.isEmpty(url) && this.getItems() != null) {
                iterator = this.getItems().iterator();

                while (iterator.hasNext()) {
                    image = (ImageInfo) iterator.next();
                    if (image != null) {
                        url = image.getUrl();
                    }

                    if (!TextUtils.isEmpty(url)) {
                        break;
                    }
                }
            }

            return url;
        }
    }

    public JSONObject getExtraJson() {
        return this.extraJson;
    }

    public boolean isVip() {
        return this.vip;
    }

    public boolean isFree() {
        return this.free;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    public boolean isSpecialType() {
        return StringDecoder.huren("").equals(this.typeKey);
    }

    public ProgressInfo getProgressInfo() {
        return this.progressInfo;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public int getLoadCount() {
        return this.loadCount;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public String getTagName() {
        return this.tagName;
    }

    public int getProgress() {
        return this.progress;
    }

    public String getChannelId() {
        return this.channelId;
    }

    /** The feed's category (channel) that the item came in, as the ad and event reports carry it. */
    public String getCategory() {
        return getChannelId();
    }

    /** The item's id, which the parser keeps as the play position. */
    public long getGroupId() {
        return getPlayPosition();
    }

    public boolean isWatched() {
        return this.watched;
    }

    public void markWatched() {
        this.watched = true;
    }

    public boolean isFinished() {
        return this.finished;
    }

    public boolean isSourceType1870() {
        return this.getSourceType() == 1870;
    }

    public boolean isSourceType49() {
        return this.getSourceType() == 49;
    }

    public boolean isSourceType3202() {
        return this.getSourceType() == 3202;
    }

    public boolean isSourceType0() {
        return this.getSourceType() == 0;
    }

    public boolean isSourceType48() {
        return this.getSourceType() == 48;
    }

    public JSONObject getRawJson() {
        return this.rawJson;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    /** The name of the item's source (its author). */
    public String getSourceName() {
        return getAuthor();
    }

    /** An item of no kind of its own, which cannot be disliked. */
    public boolean isDefaultType() {
        return TextUtils.isEmpty(typeKey);
    }

    public int getRank() {
        return rank;
    }

    public String getAuthor() {
        return this.author;
    }

    public boolean isPreparing() {
        return this.loadState == 4;
    }

    public boolean isCompleted() {
        return this.loadState == 5;
    }

    public boolean isPaused() {
        return this.loadState == 3;
    }

    public VideoItem getPreparingChild() {
        if (this.children != null) {
            Iterator iterator = this.children.iterator();

            while (iterator.hasNext()) {
                VideoItem child = (VideoItem) iterator.next();
                if (child != null && child.isPreparing()) {
                    return child;
                }
            }
        }

        return null;
    }

    public VideoItem getCompletedChild() {
        if (this.children != null) {
            Iterator iterator = this.children.iterator();

            while (iterator.hasNext()) {
                VideoItem child = (VideoItem) iterator.next();
                if (child != null && child.isCompleted()) {
                    return child;
                }
            }
        }

        return null;
    }

    public VideoItem getPausedChild() {
        if (this.children != null) {
            Iterator iterator = this.children.iterator();

            while (iterator.hasNext()) {
                VideoItem child = (VideoItem) iterator.next();
                if (child != null && child.isPaused()) {
                    return child;
                }
            }
        }

        return null;
    }

    public List<VideoItem> getChildren() {
        return this.children;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setDramaId(String dramaId) {
        this.dramaId = dramaId;
    }

    public void setDramaType(String dramaType) {
        this.dramaType = dramaType;
    }

    public void setDramaStatus(String dramaStatus) {
        this.dramaStatus = dramaStatus;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setAutoPlayed(boolean autoPlayed) {
        this.autoPlayed = autoPlayed;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
    }

    public String getShareUrl() {
        return this.shareLink;
    }

    public void setShareUrl(String shareUrl) {
        this.shareLink = shareUrl;
    }

    public void setSummary(String summary) {
        this.summaryText = summary;
    }

    public void setTypeKey(String typeKey) {
        this.typeKey = typeKey;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public void setProgressInfo(ProgressInfo progressInfo) {
        this.progressInfo = progressInfo;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public void setFileHash(String fileHash) {
        this.fileHash = fileHash;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setVipOnly(boolean vipOnly) {
        this.vipOnly = vipOnly;
    }

    public void setEpisodeIndex(int episodeIndex) {
        this.episodeIndex = episodeIndex;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setFallbackScore(int score) {
        this.score = score;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /** Takes the like state that a like action's answer carries. */
    public void update(BannerItem data) {
        setLikeCount(data.getLikeCount());
        setLiked(data.isLiked());
        setFavorited(data.isFavorited());
    }

    public int getViewCount() {
        return this.viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setSortWeight(int sortWeight) {
        this.sortWeight = sortWeight;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setCacheCount(int cacheCount) {
        this.cacheCount = cacheCount;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setLoadCount(int loadCount) {
        this.loadCount = loadCount;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setExtraJson(JSONObject extraJson) {
        this.extraJson = extraJson;
    }

    public void setRawJson(JSONObject rawJson) {
        this.rawJson = rawJson;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void addChild(VideoItem child) {
        if (child != null) {
            if (this.children == null) {
                this.children = new ArrayList();
            }

            this.children.add(child);
        }
    }

    public void setDrama(DramaInfo drama) {
        this.drama = drama;
    }

    public void setPlayPosition(long playPosition) {
        this.playPosition = playPosition;
    }

    public void setPlayerConfig(ItemInfo playerConfig) {
        this.playerConfig = playerConfig;
    }

    public void addItem(ImageInfo item) {
        if (item != null) {
            if (this.items == null) {
                this.items = new ArrayList();
            }

            this.items.add(item);
        }
    }

    public void addSubItem(OptionalParams subItem) {
        if (subItem != null) {
            if (this.subItems == null) {
                this.subItems = new ArrayList();
            }

            this.subItems.add(subItem);
        }
    }

    public void setExtraInfo(BannerItem extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setScoreInfo(CoverInfo scoreInfo) {
        this.scoreInfo = scoreInfo;
    }

    public void setVideoInfo(AdDetail videoInfo) {
        this.videoInfo = videoInfo;
    }

    public void setImageInfo(ImageInfo2 imageInfo) {
        this.imageInfo = imageInfo;
    }

    public void setExtendInfo(ExtendInfo extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setRewardInfo(RewardInfo rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public void setCommentInfo(CommentInfo commentInfo) {
        this.commentInfo = commentInfo;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public VideoItem() {
    }
}
