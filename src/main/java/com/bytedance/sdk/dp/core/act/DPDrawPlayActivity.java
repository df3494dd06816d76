package com.bytedance.sdk.dp.core.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPBannerListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPInnerPushListener;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.proguard.draw.DrawFragment;
import com.bytedance.sdk.dp.proguard.item.VideoItem;
import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.Map;

/**
 * A full screen draw feed (opened from a page, e.g. for an item's mix): a DrawFragment with the given settings,
 * the item it was opened for first. The settings carry listeners, so they are handed over in memory, not in the intent.
 */
public class DPDrawPlayActivity extends FragmentActivity {
    private static DPWidgetDrawParams sPendingParams;
    private static VideoItem sPendingItem;

    public static void open(DPWidgetDrawParams params, Map<String, Object> extras) {
        sPendingParams = params;
        Context context = InnerManager.getContext();
        Intent intent = new Intent(context, DPDrawPlayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openMix(VideoItem item, int channelType, String adCodeId, String nativeAdCodeId, String scene,
                               IDPDrawListener listener, IDPAdListener adListener, boolean disableLuckView) {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                .drawChannelType(channelType)
                .listener(listener)
                .adListener(adListener);
        params.mAdCodeId = adCodeId;
        params.mNativeAdCodeId = nativeAdCodeId;
        params.mScene = scene;
        params.mDisableLuckView = disableLuckView;
        params.mCustomCategory = item == null ? null : item.getCategory();
        sPendingItem = item;
        open(params, null);
    }

    /** The video feed of a news item (a news list's video, or one opened by its code). */
    public static void start(VideoItem news, String adCodeId, String nativeAdCodeId,
                             String scene, IDPNewsListener listener, IDPAdListener adListener, int reportTopPadding,
                             Map<String, Object> extras, boolean disableLuckView) {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain().adListener(adListener);
        params.mAdCodeId = adCodeId;
        params.mNativeAdCodeId = nativeAdCodeId;
        params.mScene = scene;
        params.mDisableLuckView = disableLuckView;
        params.mCustomCategory = news == null ? null : news.getCategory();
        sPendingItem = news;
        open(params, extras);
    }

    /** The draw feed of a clicked banner (its item's category; none for an empty banner). */
    public static void startBanner(VideoItem item, String adCodeId, String nativeAdCodeId, String scene,
                                   IDPBannerListener listener, IDPAdListener adListener) {
        openMix(item, 1, adCodeId, nativeAdCodeId, scene, listener, adListener, false);
    }

    /** The draw feed of a clicked inner push (its item's category). */
    public static void startInnerPush(VideoItem item, String adCodeId, String nativeAdCodeId, String scene,
                                      IDPInnerPushListener listener, IDPAdListener adListener) {
        openMix(item, 1, adCodeId, nativeAdCodeId, scene, listener, adListener, false);
    }

    /** Opens the draw feed of an item of a native widget (in the host app of that name and icon). */
    public static void launch(VideoItem item, String appName, String appIcon, String scene, IDPDrawListener listener,
                              IDPAdListener adListener, boolean disableLuckView) {
        openMix(item, 1, null, null, scene, listener, adListener, disableLuckView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        DPWidgetDrawParams params = sPendingParams != null ? sPendingParams : DPWidgetDrawParams.obtain();
        sPendingParams = null;
        VideoItem first = sPendingItem;
        sPendingItem = null;
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), new DrawFragment(params).setFirstItem(first).getFragment())
                    .commitNow();
        }
    }
}
