package com.bytedance.sdk.dp.proguard.follow;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.proguard.api2.FeedRequest;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.events.FollowEvent;
import com.bytedance.sdk.dp.proguard.model.UserInfo;
import com.bytedance.sdk.dp.proguard.network.ApiService;
import com.bytedance.sdk.dp.proguard.response.StatusResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Following authors: the authors followed in this run and the ones whose follow request is out. A follow goes
 * to the server as an action request (an unfollow as the other action); its outcome is posted as a FollowEvent.
 * The authors followed in this run are kept, for the profile's focus page.
 */
public final class FollowManager {
    private static final FollowManager INSTANCE = new FollowManager();
    private final Map<String, UserInfo> following = new ConcurrentHashMap<>();
    private final Map<String, UserInfo> followed = Collections.synchronizedMap(new LinkedHashMap<String, UserInfo>());

    private FollowManager() {
    }

    public static FollowManager getInstance() {
        return INSTANCE;
    }

    /** Whether following needs a login first; the SDK has no login of its own, so it never asks. */
    public boolean checkLogin(Context context, boolean showTip) {
        return false;
    }

    /** A follow request for this author is out. */
    public boolean isFollowing(String userId) {
        return !TextUtils.isEmpty(userId) && following.containsKey(userId);
    }

    public void addFollowing(UserInfo user) {
        if (user != null && !TextUtils.isEmpty(user.getUserId())) {
            following.put(user.getUserId(), user);
        }
    }

    public void follow(long groupId, final String userId, int type, String feedId, final FollowCallback callback) {
        send(true, groupId, userId, type, feedId, callback);
    }

    public void unfollow(long groupId, String userId, int type, String feedId) {
        send(false, groupId, userId, type, feedId, null);
    }

    /** The authors followed in this run, the first followed first. */
    public List<UserInfo> getFollowed() {
        return new ArrayList<>(followed.values());
    }

    private void send(final boolean follow, long groupId, final String userId, int type, String feedId,
                      final FollowCallback callback) {
        ApiService.fetchSettings(follow, FeedRequest.create()
                .setKeyword(feedId)
                .setCursor(groupId)
                .setCategory(userId)
                .setCount(type), new ResultCallback<StatusResponse>() {
            @Override
            public void onSuccess(StatusResponse response) {
                UserInfo user = following.remove(userId);
                if (user != null) {
                    user.setFollowed(follow);
                    if (follow) {
                        followed.put(userId, user);
                    }
                }
                if (!follow) {
                    followed.remove(userId);
                }
                new FollowEvent(userId, follow).post();
                if (callback != null) {
                    callback.onResult(0);
                }
            }

            @Override
            public void onFailure(int code, String msg, @Nullable StatusResponse response) {
                UserInfo user = following.remove(userId);
                if (user != null) {
                    user.setFollowing(false);
                }
                if (callback != null) {
                    callback.onResult(code == 0 ? -1 : code);
                }
            }
        });
    }
}
