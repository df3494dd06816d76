package com.bytedance.sdk.dp.core.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A video's cover, shown until the video's first frame: cropped to fill for a tall video, fitted otherwise.
 */
public class DPDrawCoverView extends ImageView {
    public DPDrawCoverView(Context context) {
        this(context, null);
    }

    public DPDrawCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setVideoSize(int width, int height) {
        setScaleType(width > 0 && height > width ? ScaleType.CENTER_CROP : ScaleType.FIT_CENTER);
    }
}
