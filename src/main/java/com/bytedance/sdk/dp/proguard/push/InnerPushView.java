/*
 * Renders one video item as a small push card styled from the push params, and opens the
 * full-screen player when tapped. create builds the view on the SDK context and inflates the
 * layout. bind then stores the item, params and category and styles every child view. The card
 * stays hidden until show makes it visible and schedules its own hiding. The click handler and the
 * delayed hide both read the fields set in bind, so bind must run before either of them.
 */
package com.bytedance.sdk.dp.proguard.push;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.core.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.business.view.DPRoundImageView;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.app.AppInfo;
import com.bytedance.sdk.dp.proguard.event.EventReporter;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.report.ViewEventReporter;
import com.bytedance.sdk.dp.utils.FormatUtils;
import com.bytedance.sdk.dp.utils.DensityUtils;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.StringDecoder;

public class InnerPushView extends FrameLayout {

    private VideoItem feed;
    private DPWidgetInnerPushParams params;
    private String category;
    /**
     * Created in bind from the category and null until then, which is why reportDismiss checks it.
     */
    private ViewEventReporter reporter;

    public InnerPushView(@NonNull Context context) {
        super(context);
        inflateView();
    }

    /**
     * Sends the view event for the current scene. Only the click handler calls it, so the timed
     * hide in show reports nothing.
     */
    private void reportDismiss() {
        if (reporter != null) {
            reporter.report(params.mScene);
        }
    }

    /**
     * Builds the card on the SDK's own context rather than a caller's, then binds it, so the
     * returned view is ready to add but still hidden.
     */
    public static InnerPushView create(DPWidgetInnerPushParams params, VideoItem feed,
                                       String category) {
        InnerPushView view = new InnerPushView(InnerManager.getContext());
        view.bind(feed, params, category);
        return view;
    }

    private void inflateView() {
        View.inflate(InnerManager.getContext(), R.layout.ttdp_push_view, this);
    }

    private void bindViews() {
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.ttdp_push_layout);

        // Background styling is best-effort. A background that is not a GradientDrawable, or a
        // missing radius array, throws here; the exception is dropped and the layout keeps its
        // inflated background. Each radius is passed through dpToPx, so the array keeps its length
        // and order.
        try {
            GradientDrawable drawable = (GradientDrawable) layout.getBackground();
            float[] radii = new float[params.mBackgroundRadius.length];
            for (int i = 0; i < params.mBackgroundRadius.length; i++) {
                radii[i] = DensityUtils.dpToPx(params.mBackgroundRadius[i]);
            }
            drawable.setCornerRadii(radii);
            drawable.setColor(params.mBackgroundColor);
        } catch (Exception e) {
        }

        DPRoundImageView imageView = (DPRoundImageView) findViewById(R.id.ttdp_push_cover);
        String url = null;
        if (feed.getCoverImage() != null) {
            url = feed.getCoverImage().getUrl();
        }
        // Fall back to the first cover in the list when there is no cover image
        if (url == null && feed.getImageList() != null && !feed.getImageList().isEmpty()) {
            url = feed.getImageList().get(0).getUrl();
        }
        ImageLoader.with(InnerManager.getContext()).load(url).tag(StringDecoder.huren("")).config(Bitmap.Config.RGB_565).fit().centerCrop().into(imageView);
        // Entries 0, 2, 4 and 6 give one radius per corner, in top-left, top-right, bottom-right,
        // bottom-left order, matching the paired eight-value corner layout. They are cast to int
        // as given, with no dp conversion. A short or null array is caught, and the corners after
        // the failing one stay unset.
        try {
            imageView.setCornerTopLeftRadius((int) params.mImageRadius[0]);
            imageView.setCornerTopRightRadius((int) params.mImageRadius[2]);
            imageView.setCornerBottomRightRadius((int) params.mImageRadius[4]);
            imageView.setCornerBottomLeftRadius((int) params.mImageRadius[6]);
        } catch (Exception e) {
        }

        TextView textView = (TextView) findViewById(R.id.ttdp_push_title);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        textView.setLayoutParams(layoutParams);
        textView.setText(feed.getTitle());
        textView.setTextSize(params.mTitleTextSize);
        textView.setTextColor(params.mTitleTextColor);
        if (params.mTitleTypeface != null) {
            textView.setTypeface(params.mTitleTypeface);
        }

        textView = (TextView) findViewById(R.id.ttdp_push_watch_text);
        // The play count is formatted with 2 as the second argument, and a fixed suffix is
        // appended.
        textView.setText(FormatUtils.formatCount(feed.getPlayCount(), 2) + StringDecoder.huren(""));
        textView.setTextSize(params.mWatchTextSize);
        textView.setTextColor(params.mWatchTextColor);
        if (params.mWatchTypeface != null) {
            textView.setTypeface(params.mWatchTypeface);
        }
        // GONE removes the watch count from layout, not just from sight.
        textView.setVisibility(params.mShowWatch ? VISIBLE : GONE);

        // A tap opens the draw player for this item with the app's ad code ids and the caller's
        // listeners. It then records the click event, reports the dismiss, stops any running view
        // animation and hides the card.
        InnerPushView.this.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                DPDrawPlayActivity.startInnerPush(feed, AppInfo.getInstance().getAdCodeId(), AppInfo.getInstance().getNativeAdCodeId(), params.mScene,
                        params.mListener, params.mAdListener);
                EventReporter.reportEvent(StringDecoder.huren(""), params.mComponentPosition, params.mScene, feed, null);
                reportDismiss();
                InnerPushView.this.clearAnimation();
                InnerPushView.this.setVisibility(GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Every bind leaves the card hidden, and only show makes it visible.
        setVisibility(GONE);
    }

    public void bind(VideoItem feed, DPWidgetInnerPushParams params, String category) {
        this.feed = feed;
        this.params = params;
        this.category = category;
        // Each bind builds a new reporter, so rebinding replaces the one made from the old
        // category.
        reporter = new ViewEventReporter(null, category, StringDecoder.huren(""), null);

        bindViews();
    }

    /**
     * mShowDuration is the delay in milliseconds, the unit View.postDelayed takes. Calling show
     * twice posts a second hide without removing the first, so the earlier one still fires at its
     * own time.
     */
    public void show() {
        setVisibility(VISIBLE);
        // Hide the push again once the configured duration has passed
        postDelayed(new Runnable() {
            @Override
            public void run() {
                InnerPushView.this.clearAnimation();
                InnerPushView.this.setVisibility(GONE);
            }
        }, params.mShowDuration);
    }
}
