package com.bytedance.sdk.djx.core.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The cover over a video until its first frame, cropped to the video's shape. */
public class DJXDrawCoverView extends ImageView {
    public DJXDrawCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /** Scales to fill by width for a landscape video, else crops. */
    public void setSize(int width, int height) {
        setScaleType(width > height && height > 0 ? ScaleType.FIT_CENTER : ScaleType.CENTER_CROP);
    }

    public void setVideoSize(int width, int height) {
        setSize(width, height);
    }
}
