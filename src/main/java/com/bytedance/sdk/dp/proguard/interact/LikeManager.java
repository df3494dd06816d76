/*
 * Tracks like and unlike actions on content items identified by a string id, and sends each one to
 * the server through ApiService. The ids in likedIds work as an in-flight guard: an id is added
 * before a request is sent and removed in both the success and error callbacks. While it is
 * present, further like or cancel calls for that id are ignored. ActionCache is updated
 * optimistically before the request and reverted on error. The latest BannerItem per id is kept in
 * itemStates and attached to the ActionEvent broadcast after every response.
 */
package com.bytedance.sdk.dp.proguard.interact;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.proguard.api2.FeedRequest;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.item.BannerItem;
import com.bytedance.sdk.dp.proguard.model.ConfigModel;
import com.bytedance.sdk.dp.proguard.common.ActionCache;
import com.bytedance.sdk.dp.proguard.helper.ToastHelper;
import com.bytedance.sdk.dp.proguard.event.ActionEvent;
import com.bytedance.sdk.dp.proguard.response.StatusResponse;
import com.bytedance.sdk.dp.proguard.network.ApiService;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.NetworkUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.StringDecoder;

public class LikeManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile LikeManager instance;
    /**
     * Ids with a request still pending; the value is always true, so only the presence of a key
     * matters. ConcurrentHashMap lets callers and response callbacks touch it without extra
     * locking.
     */
    private final Map<String, Boolean> likedIds = new ConcurrentHashMap<>();
    /**
     * Latest BannerItem per id; a later save for the same id replaces the earlier one.
     */
    private final Map<String, BannerItem> itemStates = new ConcurrentHashMap<>();

    private LikeManager() {
    }

    public static LikeManager getInstance() {
        if (instance == null) {
            synchronized (LikeManager.class) {
                if (instance == null) {
                    instance = new LikeManager();
                }
            }
        }
        return instance;
    }


    /**
     * A repeated call for a vid whose request is still pending returns without effect. Otherwise
     * the vid is marked pending, added to ActionCache and sent with isLike true, with the vid
     * carried as the request category. For example, two taps on "v1" before the first response
     * arrives send one request.
     */
    public void like(long cursor, String vid, int count, String feedRequestKeyword) {
        if (isLiked(vid)) {
            return;
        }
        markLiked(vid);
        ActionCache.getInstance().add(vid);
        sendRequest(true, FeedRequest.create()
                .setKeyword(feedRequestKeyword)
                .setCursor(cursor)
                .setCategory(vid)
                .setCount(count));
    }

    /**
     * Same flow as like, but the caller's callback also receives the response status or error
     * code.
     */
    public void likeWithCallback(long cursor, String vid, int count, String feedRequestKeyword, ActionCallback callback) {
        if (isLiked(vid)) {
            return;
        }
        markLiked(vid);
        ActionCache.getInstance().add(vid);
        sendRequestWithCallback(true, FeedRequest.create()
                .setKeyword(feedRequestKeyword)
                .setCursor(cursor)
                .setCategory(vid)
                .setCount(count), callback);
    }

    /**
     * Shares the pending guard with like, so a cancel is dropped while a like for the same vid is
     * in flight. It removes the vid from ActionCache up front and sends isLike false.
     */
    public void cancelLike(long cursor, String vid, int count, String feedRequestKeyword) {
        if (isLiked(vid)) {
            return;
        }
        markLiked(vid);
        ActionCache.getInstance().remove(vid);
        sendRequest(false, FeedRequest.create()
                .setKeyword(feedRequestKeyword)
                .setCursor(cursor)
                .setCategory(vid)
                .setCount(count));
    }

    /**
     * Returns true only when an entry exists and is true; a null or empty vid gives false.
     */
    public boolean isLiked(String vid) {
        if (TextUtils.isEmpty(vid)) {
            return false;
        }
        Boolean res = likedIds.get(vid);
        return res != null && res;
    }

    /**
     * Reflects the optimistic local cache, which can differ from the server until the response
     * arrives.
     */
    public boolean isCached(String vid) {
        return ActionCache.getInstance().contains(vid);
    }

    public void markLiked(String vid) {
        if (TextUtils.isEmpty(vid)) {
            return;
        }
        likedIds.put(vid, true);
    }

    public void clearLiked(String vid) {
        if (TextUtils.isEmpty(vid)) {
            return;
        }
        likedIds.remove(vid);
    }

    /**
     * Null items and items without an id are ignored, so the error paths may pass a null item
     * here.
     */
    public void saveItemState(BannerItem i) {
        if (i == null || TextUtils.isEmpty(i.getId())) {
            return;
        }
        itemStates.put(i.getId(), i);
    }

    @Nullable
    public BannerItem getItemState(String vid) {
        if (TextUtils.isEmpty(vid)) {
            return null;
        }
        return itemStates.get(vid);
    }

    /**
     * Result callbacks rely on request.category being the vid that was marked pending.
     */
    private void sendRequest(boolean isLike, FeedRequest request) {
        ApiService.fetchSettings(isLike, request, new ResultCallback<StatusResponse>() {
            @Override
            public void onSuccess(StatusResponse response) {
                // Clears the pending mark first, so a new like or cancel for this id is accepted
                // once any response has arrived.
                clearLiked(request.category);
                ConfigModel config = response.getConfig();
                // The success path reads getConfig() without a null check, unlike the error path.
                saveItemState(config.getBannerItem());
                // The item is read back by the request id. If the returned item carries another
                // id, the event gets whatever was stored earlier for this id, or null.
                new ActionEvent()
                        .setSuccess(true)
                        .setCancel(!isLike)
                        .setId(request.category)
                        .setItem(getItemState(request.category))
                        .send();
            }

            @Override
            public void onError(int code, String message, @Nullable StatusResponse response) {
                // The optimistic cache change is reverted: a failed like removes the id, a failed
                // cancel adds it back.
                clearLiked(request.category);
                // 请求失败，回滚本地缓存
                if (isLike) {
                    ActionCache.getInstance().remove(request.category);
                } else {
                    ActionCache.getInstance().add(request.category);
                }
                showNetworkTip(null, isLike);
                // Prefers the item from the error response, else the stored one, and sets its
                // liked flag to the state before the action. For example, a failed like leaves
                // liked false.
                ConfigModel config = response == null ? null : response.getConfig();
                BannerItem bannerItem = config == null ? null : config.getBannerItem();
                if (bannerItem == null) {
                    bannerItem = getItemState(request.category);
                }
                if (bannerItem != null) {
                    bannerItem.setLiked(!isLike);
                }
                saveItemState(bannerItem);
                new ActionEvent()
                        .setSuccess(false)
                        .setCancel(!isLike)
                        .setId(request.category)
                        .setItem(bannerItem)
                        .send();
            }
        });
    }

    /**
     * Differs from sendRequest in two ways: it reports to the callback, and on success it sets the
     * stored item's liked flag to isLike. On error it reports the error code rather than showing a
     * toast.
     */
    private void sendRequestWithCallback(boolean isLike, FeedRequest request, ActionCallback callback) {
        ApiService.fetchSettings(isLike, request, new ResultCallback<StatusResponse>() {
            @Override
            public void onSuccess(StatusResponse response) {
                clearLiked(request.category);
                ConfigModel config = response.getConfig();
                saveItemState(config.getBannerItem());
                if (callback != null) {
                    // The callback runs before the liked flag is updated and the event is sent.
                    callback.onResult(response.getStatus());
                }
                BannerItem i = getItemState(request.category);
                if (i != null) {
                    i.setLiked(isLike);
                }
                new ActionEvent()
                        .setSuccess(true)
                        .setCancel(!isLike)
                        .setId(request.category)
                        .setItem(i)
                        .send();
            }

            @Override
            public void onError(int code, String message, @Nullable StatusResponse response) {
                clearLiked(request.category);
                // 请求失败，回滚本地缓存
                if (isLike) {
                    ActionCache.getInstance().remove(request.category);
                } else {
                    ActionCache.getInstance().add(request.category);
                }

                //通知错误原因
                if (code == 11) {
                    if (callback != null) {
                        callback.onResult(11);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(code);
                    }
                }

                ConfigModel config = response == null ? null : response.getConfig();
                BannerItem bannerItem = config == null ? null : config.getBannerItem();
                if (bannerItem == null) {
                    bannerItem = getItemState(request.category);
                }
                if (bannerItem != null) {
                    bannerItem.setLiked(!isLike);
                }
                saveItemState(bannerItem);
                new ActionEvent()
                        .setSuccess(false)
                        .setCancel(!isLike)
                        .setId(request.category)
                        .setItem(bannerItem)
                        .send();
            }
        });
    }

    /**
     * The message is chosen by the action type. When no context is given, the SDK's stored context
     * is used.
     */
    private void showNetworkTip(@Nullable Context context, boolean isLike) {
        String msg = StringDecoder.huren(!isLike ? "" : "");
        Context appContext = context == null ? InnerManager.getContext() : context;
        ToastHelper.show(appContext, msg);
    }

    /**
     * Returns true only when the network is inactive and the tip was shown. Connectivity is always
     * checked with the SDK context, whatever context is passed in.
     */
    public boolean showNetworkTipIfOffline(@Nullable Context context, boolean isLike) {
        if (NetworkUtils.isActive(InnerManager.getContext())) {
            return false;
        }
        showNetworkTip(context, isLike);
        return true;
    }
}
