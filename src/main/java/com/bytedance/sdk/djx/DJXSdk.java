package com.bytedance.sdk.djx;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.bytedance.sdk.djx.proguard.drama.DramaDetailFragment;
import com.bytedance.sdk.djx.proguard.draw.DrawFeedFragment;
import com.bytedance.sdk.djx.utils.ActivityUtils;
import com.bytedance.sdk.djx.utils.InnerManager;

/** Entry of the drama SDK: its context and the factory of its screens. */
public final class DJXSdk {
    private static final IDJXWidgetFactory FACTORY = new IDJXWidgetFactory() {
        @Override
        public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
            return DramaDetailFragment.newInstance(params);
        }

        @Override
        public IDJXWidget createDraw(DJXWidgetDrawParams params) {
            DrawFeedFragment fragment = new DrawFeedFragment();
            fragment.setDrawParams(params);
            return fragment;
        }
    };

    private DJXSdk() {
    }

    /** Starts the SDK with the app's context; it follows the app's activities from then on. */
    public static void init(Context context) {
        InnerManager.setContext(context.getApplicationContext());
        if (context.getApplicationContext() instanceof Application) {
            ActivityUtils.register((Application) context.getApplicationContext());
        }
    }

    public static IDJXWidgetFactory factory() {
        return FACTORY;
    }
}
