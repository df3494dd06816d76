/*
 * Abstract base for label overlays that pair a View with an AdItem. Subclasses supply start,
 * progress update, release and the lists of action and child views. The base holds a mode and a
 * selected flag and builds badge-decorated titles. The text-label appendBadge renders the label
 * into a bitmap and hands it to the bitmap overload, which adds the badge only when selected.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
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
        // Unselected titles come back unchanged, so a bitmap built by the text overload is then
        // discarded.
        if (!selected) {
            return title;
        } else {
            String temp = title + "  ";
            SpannableString spannableString = new SpannableString(temp);
            BitmapSpan imageSpan = new BitmapSpan(context, badge);
            // For title "Ad", temp is "Ad  " and the span covers index 3 to 4, the second space,
            // so the first space stays as a gap before the badge.
            spannableString.setSpan(imageSpan, title.length() + 1, title.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

    }

    /** A text label (an ad's tag) as the badge: drawn white on a translucent rounded box. */
    public CharSequence appendBadge(Context context, String title, String label) {
        if (TextUtils.isEmpty(label)) {
            return title;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                context.getResources().getDisplayMetrics()));
        // Padding is a third of the 11sp text size; at 33px text, pad is 11, so the bitmap is the
        // text width plus 22 wide and 55 high.
        int pad = (int) (paint.getTextSize() / 3);
        int width = (int) paint.measureText(label) + pad * 2;
        int height = (int) (paint.getTextSize() + pad * 2);
        Bitmap badge = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(badge);
        paint.setColor(0x66000000);
        canvas.drawRoundRect(new RectF(0, 0, width, height), pad, pad, paint);
        paint.setColor(Color.WHITE);
        // The baseline sits pad plus descent above the bottom edge, so descenders stay inside the
        // bottom padding.
        canvas.drawText(label, pad, height - pad - paint.descent(), paint);
        return appendBadge(context, title, badge);
    }
}
