package com.bytedance.sdk.dp.proguard.helper;

import com.bytedance.sdk.dp.proguard.events.FollowEvent;
import com.bytedance.sdk.dp.proguard.model.UserInfo;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

/**
 * The follow state of an item's author.
 */
public final class FollowHelper {
    private FollowHelper() {
    }

    public static boolean isFollowed(UserInfo user) {
        return user != null && user.isFollowed();
    }

    public static void applyFollowEvent(VideoItem item, FollowEvent event) {
        if (item != null && item.getUser() != null) {
            item.getUser().setFollowed(event.isFollowed());
            item.getUser().setFollowing(false);
        }
    }
}
