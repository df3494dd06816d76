package com.bytedance.sdk.dp.core.business.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * The bar shown above a page's controls after the viewer followed the author; it opens the author's page.
 */
public class DPDrawFollowSuccLayout extends FrameLayout {
    /** The bar's height in px, which the controls leave free above them. */
    public static final int LAYOUT_HEIGHT = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
            Resources.getSystem().getDisplayMetrics());

    public DPDrawFollowSuccLayout(Context context) {
        this(context, null);
    }

    public DPDrawFollowSuccLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
