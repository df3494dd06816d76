/*
 * Shows a live-room ad overlay: a small card with the source, a badged description and an "enter
 * live" button whose two stroke views run animations loaded from resources. Nothing depends on
 * playback progress, so update() is empty. start() binds and shows the views, release() hides
 * them, and the view lists give the small card and the button text as the tap targets.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.adcache.AdItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class DrawAdLiveCardHolder extends BaseLabelView {
    private View smallCardLayout;
    private View liveLayout;
    private TextView liveText;

    public DrawAdLiveCardHolder(View view, AdItem dataModel) {
        super(view, dataModel);
    }

    @Override
    public void update(long progress, long duration) {
        // nothing to do.
    }

    @Override
    public void start() {
        // Uses the small_card1 layout, where DrawAdCardHolder uses small_card2.
        smallCardLayout = view.findViewById(R.id.ttdp_draw_item_video_ad_small_card1_layout);
        TextView source = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source);
        source.setText(String.format(StringDecoder.huren("B0sU"), dataModel.getTitle()));
        TextView desc = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv);
        String descText = dataModel.getDescription();
        String highlightText = dataModel.getLabel();
        desc.setText(appendBadge(smallCardLayout.getContext(), descText, highlightText));
        smallCardLayout.setVisibility(View.VISIBLE);

        liveLayout = view.findViewById(R.id.ttdp_draw_item_ad_enter_live_btn);
        liveText = liveLayout.findViewById(R.id.ttdp_draw_item_ad_enter_live_tv);
        View innerStroke = liveLayout.findViewById(R.id.ttdp_draw_item_ad_inner_stroke);
        View outerStroke = liveLayout.findViewById(R.id.ttdp_draw_item_ad_outer_stroke);
        // Each call to start() loads fresh inner and outer stroke animations and starts them.
        Animation innerStrokeAnim = AnimationUtils.loadAnimation(liveLayout.getContext(), R.anim.ttdp_enter_live_btn_inner_stroke);
        Animation outerStrokAnim = AnimationUtils.loadAnimation(liveLayout.getContext(), R.anim.ttdp_enter_live_btn_outer_stroke);
        innerStroke.startAnimation(innerStrokeAnim);
        outerStroke.startAnimation(outerStrokAnim);

        // Color.parseColor throws IllegalArgumentException if the decoded string is not a valid
        // color.
        liveLayout.setBackgroundColor(Color.parseColor(StringDecoder.huren("ZF9XcUFCSkNI")));
        liveLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void release() {
        // smallCardLayout is set only in start(), which also assigns liveLayout, so this check
        // means start() has run.
        if (smallCardLayout != null) {
            smallCardLayout.setVisibility(View.GONE);
            liveLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public List<View> getChildViews() {
        List<View> views = new ArrayList<>();
        views.add(smallCardLayout);
        return views;
    }

    @Override
    public List<View> getActionViews() {
        // The whole small card and the live button's text both act as tap targets.
        List<View> views = new ArrayList<>();
        views.add(smallCardLayout);
        views.add(liveText);
        return views;
    }
}
