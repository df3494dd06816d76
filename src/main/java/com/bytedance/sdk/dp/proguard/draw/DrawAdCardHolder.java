/*
 * Shows an ad overlay on a draw video: a small card appears at once, and in mode 1 a big card
 * fades in later. start() finds the card views and binds them to the ad data. Each update() call
 * during playback schedules the big card once on a main-thread handler, and release() cancels any
 * pending fade-in and hides both cards. getChildViews and getActionViews hand the card views and
 * the tappable views to callers.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.adcache.AdItem;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.utils.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class DrawAdCardHolder extends BaseLabelView {
    /**
     * Posting through the main looper keeps the delayed runnable on the UI thread, where it
     * touches views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private View smallCardLayout;
    private View actionButton;

    private View bigCardLayout;
    private TextView liveRoomText;
    private View closeButton;
    private ImageView coverImage;
    private TextView titleText;
    private TextView descText;
    private View bigCardButton;
    private Animation fadeInAnimation;
    /**
     * Stays true from scheduling until the runnable runs or release() clears it, so repeated
     * update() calls during playback post only one runnable.
     */
    private boolean showBigCardPending;
    private final Runnable showBigCardRunnable = new Runnable() {
        @Override
        public void run() {
            // Once the card is VISIBLE, the visibility check in update() stops any further
            // scheduling.
            showBigCardPending = false;
            bigCardLayout.startAnimation(obtainFadeInAnimation());
            bigCardLayout.setVisibility(View.VISIBLE);
        }
    };

    public DrawAdCardHolder(View view, AdItem dataModel) {
        super(view, dataModel);
    }

    @Override
    public void update(long progress, long duration) {
        // bigCardLayout is only set by start() in mode 1, so in other modes update() does nothing.
        // The delay is fixed: scheduling does not read progress or duration.
        if (bigCardLayout == null || bigCardLayout.getVisibility() == View.VISIBLE || showBigCardPending) {
            return;
        }
        showBigCardPending = true;
        // The delay runs from the first update() call, so a first update at 0 s fades the card in
        // at about 5 s.
        handler.postDelayed(showBigCardRunnable, 5 * 1000);
    }

    @Override
    public void start() {
        smallCardLayout = view.findViewById(R.id.ttdp_draw_item_video_ad_small_card2_layout);
        TextView source = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source);
        // Fills the ad title into a format pattern to make the source label.
        source.setText(String.format(StringDecoder.huren("B0sU"), dataModel.getTitle()));
        TextView desc = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv);
        String descText = dataModel.getDescription();
        String highlightText = dataModel.getLabel();
        // appendBadge, from the base class, combines the description with the ad's label text.
        desc.setText(appendBadge(smallCardLayout.getContext(), descText, highlightText));
        actionButton = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        TextView enterLiveRoom = smallCardLayout.findViewById(R.id.ttdp_enter_live_room_tv);
        enterLiveRoom.setText(dataModel.getButtonText());
        smallCardLayout.setVisibility(View.VISIBLE);

        // mode comes from the base class. Outside mode 1 all the big-card fields stay null.
        if (mode == 1) {
            bigCardLayout = view.findViewById(R.id.ttdp_draw_item_video_ad_big_card1_layout);
            coverImage = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
            titleText = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
            this.descText = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
            liveRoomText = bigCardLayout.findViewById(R.id.ttdp_enter_live_room_tv);
            bigCardButton = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
            closeButton = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_close);

            // The icon is center-cropped into a 30 dp by 30 dp square.
            ImageLoader.with(coverImage.getContext())
                    .load(dataModel.getIconUrl())
                    .centerCrop()
                    .resize(DensityUtils.dp2px(30f), DensityUtils.dp2px(30f))
                    .into(coverImage);
            titleText.setText(dataModel.getTitle());
            this.descText.setText(dataModel.getDescription());
            liveRoomText.setText(dataModel.getButtonText());
            // Closing sets the card to GONE while the pending flag is false, so a later update()
            // schedules it again after another 5 s.
            closeButton.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    bigCardLayout.setVisibility(View.GONE);
                    // Reports the click to the analytics helper, as that library's instrumentation
                    // requires.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void release() {
        // Removing the callback first stops a pending fade-in from showing the card after release.
        // Resetting the flag lets the next update() schedule afresh.
        handler.removeCallbacks(showBigCardRunnable);
        showBigCardPending = false;
        if (smallCardLayout != null) {
            smallCardLayout.setVisibility(View.GONE);
        }
        if (bigCardLayout != null) {
            bigCardLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public List<View> getChildViews() {
        List<View> views = new ArrayList<>();
        views.add(smallCardLayout);
        // Outside mode 1 this entry is null, because bigCardLayout is never set.
        views.add(bigCardLayout);
        return views;
    }

    @Override
    public List<View> getActionViews() {
        List<View> views = new ArrayList<>();
        views.add(actionButton);
        // In mode 1 the big card's icon, title, description and button are also tappable.
        if (mode == 1) {
            views.add(coverImage);
            views.add(titleText);
            views.add(descText);
            views.add(bigCardButton);
        }
        return views;
    }

    /**
     * Created once and reused: alpha runs from 0 to 1 over 500 ms, accelerating.
     */
    private Animation obtainFadeInAnimation() {
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0f, 1.0f);
            fadeInAnimation.setDuration(500);
            fadeInAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return fadeInAnimation;
    }
}
