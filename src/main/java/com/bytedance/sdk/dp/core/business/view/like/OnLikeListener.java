package com.bytedance.sdk.dp.core.business.view.like;

/**
 * Asked before a like button toggles, and told when it became liked or unliked.
 */
public interface OnLikeListener {
    boolean canToggle(DPLikeButton button);

    void onLiked(DPLikeButton button);

    void onUnliked(DPLikeButton button);
}
