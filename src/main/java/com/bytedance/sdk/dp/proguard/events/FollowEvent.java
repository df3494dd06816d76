package com.bytedance.sdk.dp.proguard.events;

import com.bytedance.sdk.dp.proguard.bus.BusEvent;

/**
 * The viewer followed (or unfollowed) an author: every page of the author's items updates.
 */
public class FollowEvent extends BusEvent {
    private final String userId;
    private final boolean followed;

    public FollowEvent(String userId, boolean followed) {
        this.userId = userId;
        this.followed = followed;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isFollowed() {
        return followed;
    }
}
