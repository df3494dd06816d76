package com.bytedance.sdk.dp.proguard.model;

/**
 * A feed item as ItemParser builds it: the item of the feed, with the reads that the feed's users make.
 */
public class VideoItem extends com.bytedance.sdk.dp.proguard.item.VideoItem {
    /** The item's place in the feed as the draw presenter counts it. */
    private int index;
    private UserInfo user;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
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
}
