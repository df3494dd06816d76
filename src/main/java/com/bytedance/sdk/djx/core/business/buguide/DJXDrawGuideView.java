package com.bytedance.sdk.djx.core.business.buguide;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.djx.djxsdk_core.R;
import com.bytedance.sdk.djx.proguard.common.GuideSettings;

/** The swipe guide over the feed, shown once; a tap closes it. */
public class DJXDrawGuideView extends TextView {
    public DJXDrawGuideView(Context context) {
        super(context);
        setText(R.string.djx_draw_guide);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0x99000000);
        setOnClickListener(v -> {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        });
    }

    public void attach(boolean remember, ViewGroup parent) {
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (remember) {
            GuideSettings.getInstance().setGuideShown();
        }
    }
}
