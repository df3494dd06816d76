package com.bytedance.sdk.dp.proguard.model;

import com.bytedance.sdk.dp.proguard.item.BannerItem;

/**
 * The author of a feed item, read from the user block that ItemParser parses into a BannerItem.
 */
public class UserInfo {
    private final String name;
    private final String avatarUrl;
    private final long userId;
    private boolean following;

    public UserInfo(BannerItem user) {
        this.name = user.getTitle();
        this.avatarUrl = user.getIcon();
        this.userId = user.getSource();
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getUserId() {
        return userId;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }
}
