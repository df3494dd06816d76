package com.bytedance.sdk.dp.proguard.model;

import com.bytedance.sdk.dp.proguard.item.ItemInfo;

import org.json.JSONObject;

import java.util.List;

/**
 * A feed item as ItemParser builds it: the item of the feed, with the reads that the feed's users make.
 */
public class VideoItem extends com.bytedance.sdk.dp.proguard.item.VideoItem {
    /** The item's place in the feed as the draw presenter counts it. */
    private int index;
    private UserInfo user;
    private VideoUrl videoUrl;
    private boolean followTipShown;

    /** The kept ad video's marks: fetched ahead (preCached), handed out from the cache, from the ad list. */
    private boolean preCached;
    private boolean fromCache;
    private boolean fromAdList;

    public void setPreCached(boolean preCached) {
        this.preCached = preCached;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public void setFromAdList(boolean fromAdList) {
        this.fromAdList = fromAdList;
    }

    public long getAdId() {
        return getVideoInfo() == null ? 0 : getVideoInfo().getAdId();
    }

    public boolean hasVideo() {
        return getUrl() != null && !getUrl().isEmpty();
    }

    /** An item without its JSON or video can't be kept for a later start. */
    public boolean isUncacheable() {
        return getRawJson() == null || !hasVideo();
    }

    /** A kept ad is shown again on a retry only once it was fetched ahead. */
    public boolean isRetryEnabled() {
        return preCached;
    }

    public boolean isInvalid() {
        return !hasVideo();
    }

    public JSONObject toJson() {
        return getRawJson();
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /** A pinned item, which keeps its place at the top of a list. */
    public boolean isPlaceholder() {
        return isHidden();
    }

    public String getAuthorName() {
        return getUser() != null ? getUser().getName() : getAuthor();
    }

    public boolean isAdItem() {
        return isAd();
    }

    /** A live item: shown only where the live feature is on. */
    public boolean isBlocked() {
        return isLiveStream();
    }

    public boolean isFiltered() {
        return isHidden();
    }

    public int getPosition() {
        return getOrderIndex();
    }

    public String getSource() {
        return getAuthor();
    }

    public UserInfo getUser() {
        if (user == null && getExtraInfo() != null) {
            user = new UserInfo(getExtraInfo());
        }
        return user;
    }

    /** The cover image: the score block's image, else the item's first image. */
    public String getCoverUrl() {
        return getDisplayTitle();
    }

    public int getPlayCount() {
        return getViewCount();
    }

    /** The extra values the feed sent with the item, which the event reports carry. */
    public Object getExtraData() {
        return getExtraJson();
    }

    /** The id of the drama the item belongs to (0 for none). */
    public long getSecondaryId() {
        try {
            return getDramaId() == null ? 0 : Long.parseLong(getDramaId());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getSourceCode() {
        return getSourceType();
    }

    public boolean isSpecialKind() {
        return isSpecialType();
    }

    public boolean isGenericKind() {
        return isSourceType0();
    }

    public boolean isOverrideCategory() {
        return isSourceType48();
    }

    public boolean isSecondaryCategory() {
        return isSourceType49();
    }

    public int getCommentCount() {
        return getCommentInfo() == null ? 0 : getCommentInfo().getCount();
    }

    /** The item's id: the number that ItemParser.parseItem reads first (stored as the play position). */
    public long getItemId() {
        return getPlayPosition();
    }

    /** An item that carries an ad's detail is an ad. */
    public boolean isAd() {
        return getVideoInfo() != null;
    }

    public String getReportInfo() {
        return getCategory();
    }

    public long getId() {
        return getItemId();
    }

    public String getTitle() {
        return getEpisodeTitle();
    }

    public String getUrl() {
        return getFirstPlayUrl();
    }

    /** The item's video: its play address, the size from its ratio, and the item's JSON. */
    public VideoUrl getVideoUrl() {
        if (videoUrl == null && getFirstPlayUrl() != null) {
            videoUrl = new VideoUrl(getFirstPlayUrl(), 0, 0, getRawJson());
        }
        return videoUrl;
    }

    public void setVideoUrl(VideoUrl videoUrl) {
        this.videoUrl = videoUrl;
    }

    /** A locally kept copy of the video; the feed keeps none, so the page plays getVideoUrl(). */
    public VideoUrl getCachedVideo() {
        return null;
    }

    /** What a fresh play address is asked for with: the item's JSON. */
    public JSONObject getVideoModel() {
        return getRawJson();
    }

    /** The video's length in seconds. */
    public int getVideoDuration() {
        return (int) (getDuration() / 1000);
    }

    public long getVideoSize() {
        return getBitrate() * getDuration() / 8000;
    }

    public String getContent() {
        return getSummary();
    }

    /** The kind of item (171: a ringtone item). */
    public int getItemType() {
        return getSourceType();
    }

    public int getContentType() {
        return getMediaType();
    }

    /** The request the item came in; the parser keeps none. */
    public String getRequestId() {
        return null;
    }

    public int getShareCount() {
        return getExtraInfo() == null ? 0 : getExtraInfo().getShareCount();
    }

    /** The publish time in seconds. */
    public long getPublishTime() {
        return getCreateTime();
    }

    /** Where the author posted from; the feed sends none. */
    public String getIpLocation() {
        return null;
    }

    public boolean isFollowTipShown() {
        return followTipShown;
    }

    public void setFollowTipShown(boolean followTipShown) {
        this.followTipShown = followTipShown;
    }

    /** The ad code id of an ad slot item (the feed sends no ad slots). */
    public String getAdCodeId() {
        return null;
    }

    /** The live room of a live item, and its ids; the feed sends none here. */
    public LiveInfo getLiveInfo() {
        return null;
    }

    /** Whether a live room goes with the video. */
    public boolean hasLiveEntry() {
        return getLiveInfo() != null;
    }

    public String getAid() {
        return null;
    }

    public String getSid() {
        return null;
    }

    /** The log extra of the item's ad detail. */
    public String getLogExtra() {
        return getVideoInfo() == null ? null : getVideoInfo().getLogExtra();
    }

    public String getAdCode() {
        return getAdCodeId();
    }

    /** The feed sends no music, ringtone, mix, quiz, survey or ad slots with an item here. */
    public Music getMusic() {
        return null;
    }

    public boolean hasMusic() {
        return getMusic() != null;
    }

    public Ringtone getRingtone() {
        return null;
    }

    public Mix getMix() {
        return null;
    }

    public boolean isMixValid() {
        return getMix() != null;
    }

    public Mix getMixInfo() {
        return getMix();
    }

    /** The item's counts (likes, favourites, shares). */
    public com.bytedance.sdk.dp.proguard.item.BannerItem getStatistics() {
        return getExtraInfo();
    }

    /** The cover image (the item's score block holds its address). */
    public com.bytedance.sdk.dp.proguard.item.CoverInfo getCoverImage() {
        return getScoreInfo();
    }

    public List<com.bytedance.sdk.dp.proguard.item.ImageInfo> getImageList() {
        return getItems();
    }

    /** 1 for an item pinned at the top of its feed, else 0. */
    public int getStickType() {
        return isPinned() ? 1 : 0;
    }

    /** How many cover images the item has. */
    public int getCoverCount() {
        return getImageList() == null ? 0 : getImageList().size();
    }

    public boolean isMix() {
        return getMix() != null;
    }

    public Quiz getQuiz() {
        return null;
    }

    public SurveyInfo getSurvey() {
        return null;
    }

    public VideoItem getTopAdItem() {
        return null;
    }

    public VideoItem getBottomAdItem() {
        return null;
    }

    public VideoItem getInterstitialAdItem() {
        return null;
    }

    public Object getGroupSource() {
        return getSourceType();
    }

    public boolean hasBadge() {
        return getPlayerConfig() != null;
    }

    public ItemInfo getBadge() {
        return getPlayerConfig();
    }

    public boolean isOwnContent() {
        return isSourceType0();
    }

    public long getContentId() {
        return getItemId();
    }

    public boolean isFeedVideo() {
        return !isSpecialType();
    }

    public boolean hasExtra() {
        return getExtendInfo() != null;
    }

    public String getExtra() {
        return getExtendInfo() == null ? null : getExtendInfo().getName();
    }

    public int getExtraSource() {
        return getOrderIndex();
    }

    public static class Music {
        private String title;
        private String coverUrl;

        public String getTitle() {
            return title;
        }

        public String getCoverUrl() {
            return coverUrl;
        }
    }

    public static class Ringtone {
        private String title;
        private String url;
        private String detailUrl;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getDetailUrl() {
            return detailUrl;
        }
    }

    public static class Mix {
        private String title;
        private String indexText;

        public String getTitle() {
            return title;
        }

        /** Which part of the mix the item is, as shown ("3/12"). */
        public String getIndexText() {
            return indexText;
        }
    }

    public static class Quiz {
        private boolean enabled;
        private String question;
        private int answer;
        private List<String> options;
        private int selected = -1;

        public boolean isEnabled() {
            return enabled;
        }

        public String getQuestion() {
            return question;
        }

        public int getAnswer() {
            return answer;
        }

        public List<String> getOptions() {
            return options;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        /** The quiz's state for the reports: the chosen option, -1 before an answer. */
        public int getStatValue() {
            return selected;
        }
    }
}
