/*
 * Toggles the like state of a video item optimistically. The local InteractionStore and a
 * LikeRequest are updated first, then the server is called, and if the server call fails the
 * change is rolled back and a network toast is shown. A per-item "requesting" flag in the store is
 * set for the length of each server call and blocks a second toggle until it clears. isDisliked
 * and isPending only read that flag, and tipIfOffline and canLike check connectivity before any
 * toggle is attempted.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.common.InteractionStore;
import com.bytedance.sdk.dp.proguard.helper.ToastHelper;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.network.ApiService;
import com.bytedance.sdk.dp.proguard.request.LikeRequest;
import com.bytedance.sdk.dp.proguard.response.NamedResponse;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.NetworkUtils;

import unnamed.StringDecoder;

/**
 * 沉浸式点赞不喜欢等
 */
public class DrawActionUtils {

    public static void like(VideoItem dataBean, String channel) {
        applyAction(true, dataBean, channel);
    }

    public static void dislike(VideoItem dataBean, String channel) {
        applyAction(false, dataBean, channel);
    }

    /**
     * xx true means like and false means remove the like. A null item, an id of zero or less, or a
     * call already in flight for that id returns with no state change.
     */
    private static void applyAction(boolean xx, final VideoItem dataBean, final String channel) {

        if (dataBean == null) {
            return;
        }

        long id = dataBean.getId();
        if (id <= 0) {
            return;
        }
        // This reads the in-flight flag rather than a stored dislike, so a second tap while the
        // first call is pending does nothing.
        if (isDisliked(id)) {
            return;
        }
        // The flag is set before the server call and cleared in both callbacks below, so it lasts
        // for exactly one round trip.
        InteractionStore.getInstance().addRequesting(id);
        if (xx) {
            InteractionStore.getInstance().markLiked(id);
        } else {
            InteractionStore.getInstance().markUnliked(id);
        }
        LikeRequest mLikeRequest = new LikeRequest(dataBean);
        // The item's count is sent unchanged here. For example, liking an item whose count is 10
        // sends liked=true with count 10.
        mLikeRequest.setId(id).setLiked(xx).setLikeCount(dataBean.getLikeCount()).send();

        if (xx) {
            ApiService.getInstance().like(channel, id, new ResultCallback<NamedResponse>() {
                @Override
                public void onSuccess(NamedResponse response) {
                    InteractionStore.getInstance().removeRequesting(dataBean.getId());
                }

                @Override
                public void onFailure(int code, String message, @Nullable NamedResponse response) {
                    // Rollback for a failed like restores the unliked state and sends a request
                    // with liked=false and the count one lower, so a count of 10 goes to 9.
                    InteractionStore.getInstance().removeRequesting(dataBean.getId());
                    InteractionStore.getInstance().markUnliked(dataBean.getId());
                    showTip(null, true);
                    LikeRequest mLikeRequest = new LikeRequest(dataBean);
                    mLikeRequest.setId(dataBean.getId()).setLiked(false).setLikeCount(dataBean.getLikeCount() - 1).send();
                }
            });
        } else {
            ApiService.getInstance().dislike(channel, id, new ResultCallback<NamedResponse>() {
                @Override
                public void onSuccess(NamedResponse response) {
                    InteractionStore.getInstance().removeRequesting(dataBean.getId());
                }

                @Override
                public void onFailure(int code, String message, @Nullable NamedResponse response) {
                    // Mirror of the like rollback: liked is restored and the count is sent one
                    // higher, so a count of 10 goes to 11.
                    InteractionStore.getInstance().removeRequesting(dataBean.getId());
                    InteractionStore.getInstance().markLiked(dataBean.getId());
                    showTip(null, false);
                    LikeRequest mLikeRequest = new LikeRequest(dataBean);
                    mLikeRequest.setId(dataBean.getId()).setLiked(true).setLikeCount(dataBean.getLikeCount() + 1).send();
                }
            });
        }

    }

    public static void showTip(Context context, boolean xx) {
        showNetworkTip(context, xx);
    }

    /**
     * A null context falls back to the application context, which is why the failure callbacks can
     * pass null.
     */
    private static void showNetworkTip(Context context, boolean xx) {
        if (context == null) {
            context = InnerManager.getContext();
        }
        ToastHelper.show(context, StringDecoder.huren("of3qpczun9fJgu2U3cbf3ujZjsb8mtXm"));
    }

    /**
     * Runs the same path as dislike, with xx false.
     */
    public static void unlike(VideoItem dataBean, String channel) {
        dislike(dataBean, channel);
    }

    /** A like request for the item is out. */
    public static boolean isPending(long itemId) {
        return isDisliked(itemId);
    }

    /** Liking needs the network: offline, the viewer is told so and cannot like. */
    public static boolean canLike(@Nullable Context context, boolean xx) {
        return !tipIfOffline(context, xx);
    }

    public static boolean isLiked(long itemId) {
        return InteractionStore.getInstance().isLiked(itemId);
    }

    /**
     * True only while a like or unlike server call for this id has not yet returned.
     */
    public static boolean isDisliked(long itemId) {
        return InteractionStore.getInstance().isRequesting(itemId);
    }

    /**
     * Connectivity is checked on the application context whatever context is passed, and the given
     * context is used only for the toast. Returns true, after showing the toast, when the network
     * is inactive.
     */
    public static boolean tipIfOffline(@Nullable Context context, boolean xx) {
        if (!NetworkUtils.isActive(InnerManager.getContext())) {
            showNetworkTip(context, xx);
            return true;
        }
        return false;
    }
}
