/*
 * Fills a coupon panel inside a draw-feed ad view from the ad model's coupon and then shows it.
 * start looks up the panel's child views and writes the type label, the amount and a validity
 * range built from the coupon's start and end times. release hides the panel again. getChildViews
 * and getActionViews hand the item view and the coupon panel to the base label view, and update
 * does nothing.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.adcache.AdItem;
import com.bytedance.sdk.dp.proguard.ad.DrawFeedAdItem;
import com.bytedance.sdk.dp.utils.LG;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.StringDecoder;

/**
 * 广告优惠券展示
 */
public class DrawAdCouponHolder extends BaseLabelView {

    private View couponLayout;
    private View couponRmb;
    private TextView couponAmount;
    private TextView couponType;
    private TextView couponExpired;

    public DrawAdCouponHolder(View itemView, AdItem dataModel) {
        super(itemView, dataModel);
    }

    @Override
    public void start() {
        // The views are looked up again on every start call. getActionViews returns couponLayout,
        // so it holds null until start has run.
        couponLayout = view.findViewById(R.id.ttdp_draw_item_video_ad_coupon_layout);
        couponRmb = couponLayout.findViewById(R.id.ttdp_draw_ad_coupon_rmb);
        couponAmount = couponLayout.findViewById(R.id.ttdp_draw_ad_coupon_amount);
        couponType = couponLayout.findViewById(R.id.ttdp_draw_ad_coupon_type);
        couponExpired = couponLayout.findViewById(R.id.ttdp_draw_ad_coupon_expired);

        DrawFeedAdItem feedAdItem = (DrawFeedAdItem) dataModel;
        DrawFeedAdItem.Coupon coupon = feedAdItem.getCoupon();
        // With no coupon the method returns before the panel is made visible.
        if (coupon == null) {
            return;
        }
        // Only types 22 and 26 set a label, and 26 formats the threshold into it. Any other type
        // leaves the label's text unchanged.
        if (coupon.type == 22) {
            couponType.setText(StringDecoder.huren(""));
        } else if (coupon.type == 26) {
            couponType.setText(String.format(StringDecoder.huren(""), coupon.threshold));
        }
        couponAmount.setText(String.valueOf(coupon.amount));

        // sdf1 parses the coupon's stored times and sdf2 formats them for display; both use the
        // Chinese locale.
        SimpleDateFormat sdf1 = new SimpleDateFormat(StringDecoder.huren(""), Locale.CHINA);
        SimpleDateFormat sdf2 = new SimpleDateFormat(StringDecoder.huren(""), Locale.CHINA);
        Date start = null;
        Date end = null;
        // A parse failure is logged and leaves at least end null, so the validity text below is
        // skipped.
        try {
            start = sdf1.parse(coupon.startTime);
            end = sdf1.parse(coupon.endTime);
        } catch (ParseException e) {
            LG.e(StringDecoder.huren("") + e);
        }
        if (start != null && end != null) {
            couponExpired.setText(String.format(StringDecoder.huren(""),
                    sdf2.format(start), sdf2.format(end)));
        }

        // The panel is shown even when the validity text could not be set.
        couponLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void release() {
        // The null check covers release being called before start has looked the panel up.
        if (couponLayout != null) {
            couponLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void update(long position, long duration) {
    }

    @Override
    public List<View> getChildViews() {
        // A new list is built on each call, and it holds the whole item view rather than the
        // coupon panel alone.
        List<View> views = new ArrayList<>();
        views.add(view);
        return views;
    }

    @Override
    public List<View> getActionViews() {
        List<View> views = new ArrayList<>();
        views.add(couponLayout);
        return views;
    }
}
