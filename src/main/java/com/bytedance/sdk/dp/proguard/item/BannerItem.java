package com.bytedance.sdk.dp.proguard.item;

public class BannerItem {
    private boolean clickable;
    private String desc;
    private boolean display;
    private long expireTime;
    private String extra;
    private int height;
    private String icon;
    private String imageUrl;
    private ItemInfo itemInfo;
    private String link;
    private int order;
    private boolean pinned;
    private int sortOrder;
    private int source;
    private String tag;
    private String title;
    private int type;
    private boolean visible;
    private String id;
    private boolean liked;
    private int likeCount;
    private boolean favorited;
    private int favoriteCount;
    private int shareCount;

    /** The user's name, avatar and id under the names the lists read. */
    public String getName() {
        return title;
    }

    public String getAvatarUrl() {
        return imageUrl;
    }

    public String getValue() {
        return id;
    }

    public String getId() {
        return id;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public int getSource() {
        return source;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setItemInfo(ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
