package com.bytedance.sdk.dp.proguard.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.core.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.business.view.DPCornerFrameLayout;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.app.AppInfo;
import com.bytedance.sdk.dp.proguard.event.EventReporter;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.proguard.item.ImageInfo;
import com.bytedance.sdk.dp.proguard.item.VideoItem;
import com.bytedance.sdk.dp.proguard.report.ViewEventReporter;
import com.bytedance.sdk.dp.utils.FormatUtils;
import com.bytedance.sdk.dp.utils.DensityUtils;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

public class BannerView extends FrameLayout {

    private DPWidgetBannerParams params;

    @Nullable
    private VideoItem feed;
    private String category;
    private ViewEventReporter reporter;

    public BannerView(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(InnerManager.getContext(), R.layout.ttdp_banner_view, this);
    }

    private void bindViews() {
        DPCornerFrameLayout content = findViewById(R.id.ttdp_banner_layout);
        FrameLayout emptyView = findViewById(R.id.ttdp_banner_empty_view);
        RelativeLayout contentLayout = findViewById(R.id.ttdp_banner_content_container);
        try {
            float[] radii = new float[params.mRadius.length];
            for (int i = 0; i < params.mRadius.length; i++) {
                radii[i] = DensityUtils.dpToPx(params.mRadius[i]);
            }
            content.setRadius(radii);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (feed == null) {
            emptyView.setVisibility(VISIBLE);
            contentLayout.setVisibility(GONE);
            emptyView.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    String appName = AppInfo.getInstance().getAdCodeId();
                    String appId = AppInfo.getInstance().getNativeAdCodeId();
                    DPDrawPlayActivity.startBanner(null, appName, appId, params.mScene,
                            params.mListener, params.mAdListener);
                    reportClick();
                    EventReporter.reportClick(StringDecoder.huren(""),
                            params.mComponentPosition,
                            params.mScene,
                            null, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            emptyView.setVisibility(GONE);
            contentLayout.setVisibility(VISIBLE);

            ImageView coverIv = findViewById(R.id.ttdp_banner_cover);
            String coverUrl = null;
            if (feed.getScoreInfo() != null) {
                coverUrl = feed.getScoreInfo().getUrl();
            }
            if (coverUrl == null && feed.getItems() != null && !feed.getItems().isEmpty()) {
                coverUrl = ((ImageInfo) feed.getItems().get(0)).getUrl();
            }
            ImageLoader.with(InnerManager.getContext())
                    .load(coverUrl)
                    .tag(StringDecoder.huren(""))
                    .config(Bitmap.Config.RGB_565)
                    .fit()
                    .centerCrop()
                    .into(coverIv);

            LinearLayout titleLayout = findViewById(R.id.ttdp_banner_title_layout);
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
            final int[] gradient = new int[]{0xb3000000, 0};
            // gravity 2 places the title at the bottom
            if (params.mTitleGravity == 2) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, gradient);
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                titleLayout.setBackgroundDrawable(drawable);
            } else {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradient);
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                titleLayout.setBackgroundDrawable(drawable);
            }

            TextView titleTv = findViewById(R.id.ttdp_banner_title);
            LinearLayout.LayoutParams textLp = (LinearLayout.LayoutParams) titleTv.getLayoutParams();
            textLp.setMargins(DensityUtils.dpToPx(params.mTitleLeftMargin), 0, 0, 0);
            titleTv.setLayoutParams(textLp);
            titleTv.setText(feed.getResolution());
            titleTv.setTextSize(params.mTitleTextSize);
            titleTv.setTextColor(params.mTitleTextColor);
            if (params.mTitleTypeface != null) {
                titleTv.setTypeface(params.mTitleTypeface);
            }

            TextView upTv = findViewById(R.id.ttdp_banner_up_text);
            LinearLayout.LayoutParams upLp = (LinearLayout.LayoutParams) upTv.getLayoutParams();
            upLp.setMargins(DensityUtils.dpToPx(16.0F), 0, DensityUtils.dpToPx(params.mTitleRightMargin), 0);
            upTv.setLayoutParams(upLp);
            upTv.setText(FormatUtils.formatCount(feed.getSortWeight(), 2) + StringDecoder.huren(""));
            upTv.setTextSize(params.mUpTextSize);
            upTv.setTextColor(params.mUpTextColor);
            if (params.mUpTypeface != null) {
                upTv.setTypeface(params.mUpTypeface);
            }
            upTv.setVisibility(params.mShowUp ? VISIBLE : GONE);

            setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    String appName = AppInfo.getInstance().getAdCodeId();
                    String appId = AppInfo.getInstance().getNativeAdCodeId();
                    DPDrawPlayActivity.startBanner(feed, appName, appId, params.mScene,
                            params.mListener, params.mAdListener);
                    EventReporter.reportClick(StringDecoder.huren(""),
                            params.mComponentPosition,
                            params.mScene,
                            feed, null);
                    reportClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LG.d(StringDecoder.huren(""));
        if (params != null && params.mListener != null && feed != null) {
            Map<String, Object> map = new HashMap<>();
            map.put(StringDecoder.huren(""), feed.getPlayPosition());
            params.mListener.onDPClientShow(map);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LG.d(StringDecoder.huren(""));
    }

    private void reportClick() {
        if (reporter != null) {
            reporter.report(params.mScene);
        }
        if (params != null && params.mListener != null && feed != null) {
            Map<String, Object> map = new HashMap<>();
            map.put(StringDecoder.huren(""), feed.getPlayPosition());
            params.mListener.onDPClick(map);
        }
    }

    public static BannerView create(DPWidgetBannerParams params, VideoItem feed, String category) {
        BannerView bannerView = new BannerView(InnerManager.getContext());
        bannerView.bind(feed, params, category);
        return bannerView;
    }

    public void bind(VideoItem feed, DPWidgetBannerParams params, String category) {
        this.feed = feed;
        this.params = params;
        this.category = category;
        this.reporter = new ViewEventReporter(null, category, StringDecoder.huren(""), null);

        bindViews();
    }
}
