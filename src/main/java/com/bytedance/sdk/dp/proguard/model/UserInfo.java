package com.bytedance.sdk.dp.proguard.model;

import android.text.TextUtils;

import com.bytedance.sdk.dp.proguard.item.BannerItem;

/**
 * The author of a feed item, read from the user block that ItemParser parses into a BannerItem.
 */
public class UserInfo {
    private final String name;
    private final String avatarUrl;
    private final String userId;
    private boolean following;
    private boolean followed;

    public UserInfo(BannerItem user) {
        this.name = user.getTitle();
        this.avatarUrl = user.getIcon();
        this.userId = String.valueOf(user.getSource());
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getUserId() {
        return userId;
    }

    /** An author the server gave no id: there is no page of it to open. */
    public boolean isUnavailable() {
        return TextUtils.isEmpty(userId);
    }

    /** A follow request for the author is out. */
    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}
