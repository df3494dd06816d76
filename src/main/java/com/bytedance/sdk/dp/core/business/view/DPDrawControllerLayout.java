package com.bytedance.sdk.dp.core.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.proguard.draw.DrawAdapter;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

/**
 * The controls beside a drama page in a mixed feed: the avatar of the item's author, whose click the page hears.
 */
public class DPDrawControllerLayout extends FrameLayout {

    public interface ClickAvatarListener {
        void onClickAvatar(View v, VideoItem item);
    }

    private final DPCircleImage avatar;
    private DrawAdapter.DrawItemCallback drawListener;
    private ClickAvatarListener avatarListener;
    private VideoItem feed;

    public DPDrawControllerLayout(Context context) {
        this(context, null);
    }

    public DPDrawControllerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        avatar = new DPCircleImage(context);
        avatar.setBackgroundColor(0xFF8A8A8A);
        addView(avatar, new LayoutParams(size, size, Gravity.END | Gravity.BOTTOM));
        avatar.setOnClickListener(v -> {
            if (avatarListener != null) {
                avatarListener.onClickAvatar(v, feed);
            }
        });
    }

    public void setClickDrawListener(DrawAdapter.DrawItemCallback listener) {
        this.drawListener = listener;
    }

    public void setClickAvatarListener(ClickAvatarListener listener) {
        this.avatarListener = listener;
    }

    public void setFeed(VideoItem feed) {
        this.feed = feed;
    }

    /** Shows the controls for the item set, none without one. */
    public void refresh() {
        avatar.setVisibility(feed != null ? VISIBLE : GONE);
    }

    public void setAvatar(String url) {
        if (url != null && !url.isEmpty()) {
            ImageLoader.with(getContext()).load(url).into(avatar);
        }
    }

    public void release() {
        feed = null;
        avatar.setImageDrawable(null);
    }
}
