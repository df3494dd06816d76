package com.bytedance.sdk.dp.core.business.view.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bytedance.sdk.dp.dpsdk_lite.R;

/**
 * The like button of a video page: a click toggles it (when its listener allows) and tells the listener.
 */
public class DPLikeButton extends ImageView {
    private boolean liked;
    private OnLikeListener listener;

    public DPLikeButton(Context context) {
        this(context, null);
    }

    public DPLikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.ttdp_like);
        setOnClickListener(v -> toggle());
    }

    private void toggle() {
        if (listener != null && !listener.canToggle(this)) {
            return;
        }
        setLiked(!liked);
        if (listener != null) {
            if (liked) {
                listener.onLiked(this);
            } else {
                listener.onUnliked(this);
            }
        }
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.listener = listener;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        setSelected(liked);
    }

    public void reset() {
        setLiked(false);
    }
}
