package com.bytedance.sdk.dp.core.business.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * An image with rounded corners (a video's cover in a list).
 */
public class DPRoundImageView extends ImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    /** The eight corner radii in px, as GradientDrawable's. */
    private final float[] radii = new float[8];

    public DPRoundImageView(Context context) {
        this(context, null);
    }

    public DPRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The corner radius in dp. */
    public void setCornerRadius(float dp) {
        for (int corner = 0; corner < 4; corner++) {
            setCorner(corner, dp);
        }
    }

    public void setCornerTopLeftRadius(int dp) {
        setCorner(0, dp);
    }

    public void setCornerTopRightRadius(int dp) {
        setCorner(1, dp);
    }

    public void setCornerBottomRightRadius(int dp) {
        setCorner(2, dp);
    }

    public void setCornerBottomLeftRadius(int dp) {
        setCorner(3, dp);
    }

    private void setCorner(int corner, float dp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        radii[corner * 2] = px;
        radii[corner * 2 + 1] = px;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        clip.addRoundRect(bounds, radii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
