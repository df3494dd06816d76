package com.bytedance.sdk.dp.core.business.view.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

/**
 * The text of one tab of a tab strip; a red point at its top right end tells of new content in its page.
 */
public class NewsPagerTabView extends TextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showRedPoint;

    public NewsPagerTabView(Context context) {
        super(context);
        paint.setColor(Color.RED);
    }

    public void setShowRedPoint(boolean show) {
        showRedPoint = show;
        invalidate();
    }

    public boolean isRedPointShown() {
        return showRedPoint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showRedPoint) {
            float radius = 3 * getResources().getDisplayMetrics().density;
            canvas.drawCircle(getWidth() - getPaddingRight() / 2f, getPaddingTop() + 2 * radius, radius, paint);
        }
    }
}
