package com.bytedance.sdk.dp.proguard.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import com.bytedance.sdk.dp.core.business.view.BitmapSpan;
import com.bytedance.sdk.dp.proguard.adcache.AdItem;

import java.util.List;

public abstract class BaseLabelView {

    public int mode = 1;
    public AdItem dataModel;
    public View view;
    public boolean selected;

    public BaseLabelView(View view, AdItem dataModel) {
        this.view = view;
        this.dataModel = dataModel;
    }

    public abstract void start();

    public abstract void update(long position, long duration);

    public abstract void release();

    public abstract List<View> getActionViews();

    public abstract List<View> getChildViews();

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    // When selected, the badge image is drawn in the second of two trailing spaces
    public CharSequence appendBadge(Context context, String title, Bitmap badge) {
        if (!selected) {
            return title;
        } else {
            String temp = title + "  ";
            SpannableString spannableString = new SpannableString(temp);
            BitmapSpan imageSpan = new BitmapSpan(context, badge);
            spannableString.setSpan(imageSpan, title.length() + 1, title.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

    }
}
