/*
 * Draws a solid-colour divider between the children of a RecyclerView laid out in one direction.
 * getItemOffsets reserves a gap of the divider thickness under each child (vertical) or to its
 * right (horizontal), and onDraw paints the drawable into that gap before the children are drawn.
 * onDraw reads each child's decorated bounds plus its current translation, so dividers follow
 * children while they animate. Orientation, thickness, colour, insets and the first/last flags are
 * plain fields read on each pass, so setters show at the next layout or redraw.
 */
package com.bytedance.sdk.dp.proguard.divider;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Scratch rectangles reused on every onDraw pass so no Rect is created per child; their
     * contents are only meaningful inside one loop iteration.
     */
    private final Rect tmpBounds = new Rect();
    private final Rect dividerBounds = new Rect();
    private Drawable drawable;
    /**
     * Divider thickness in pixels, used both as the gap reserved per item and as the height
     * (vertical) or width (horizontal) of each painted strip.
     */
    private int size;
    /**
     * getItemOffsets and onDraw treat any value other than VERTICAL as horizontal; the field's
     * default 0 equals LinearLayoutManager.HORIZONTAL.
     */
    private int orientation;

    // ItemView 左边距
    private int leftPadding = 0;

    // ItemView 右边距
    private int rightPadding = 0;

    /**
     * When true, onDraw also paints a strip at the leading edge (top or left) of the first
     * attached child, which after scrolling is whatever child is first on screen.
     */
    private boolean drawFirst = false;

    /**
     * When false, n attached children get only n - 1 strips, so the last one has none; when true,
     * all n get one.
     */
    private boolean drawLast = false;

    /**
     * Defaults to a 1-pixel line in a colour parsed from a decoded string; Color.parseColor throws
     * IllegalArgumentException for a string it does not recognise.
     */
    public DividerDecoration(int orientation) {
        setOrientation(orientation);
        this.size = 1;
        this.drawable = new ColorDrawable(Color.parseColor(StringDecoder.huren("")));
    }

    /**
     * An orientation other than VERTICAL or HORIZONTAL is ignored by setOrientation, which leaves
     * the default 0, that is HORIZONTAL.
     */
    public DividerDecoration(int orientation, @Dimension int size, @ColorInt int color) {
        this.size = size;
        this.drawable = new ColorDrawable(color);
        setOrientation(orientation);
    }

    /**
     * Unknown values are ignored rather than rejected with an exception, so the previous
     * orientation stays in effect.
     */
    public void setOrientation(int orientation) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            return;
        }

        this.orientation = orientation;
    }

    /**
     * Swaps in a new ColorDrawable; the change appears at the RecyclerView's next redraw.
     */
    public void setColor(@ColorInt int color) {
        this.drawable =  new ColorDrawable(color);
    }

    /**
     * Changes both the reserved gap and the painted thickness. RecyclerView keeps item offsets
     * until it lays out again, so between a call and the next layout the gap and the strip can
     * differ in size.
     */
    public void setSize(int size) {
        this.size = size;
    }

    /**
     * These insets shorten the divider at its left and right ends only in vertical mode;
     * horizontal dividers ignore them.
     */
    public void setLeftPadding(@Dimension int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public void setRightPadding(@Dimension int rightPadding) {
        this.rightPadding = rightPadding;
    }

    /**
     * Every child gets the same gap, the last one included, whatever drawLast says. For size 2 in
     * vertical mode the rect is (0, 0, 0, 2), which pushes the next child down by 2 pixels.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    /**
     * Runs before the children draw, so a child that paints over the reserved gap hides the
     * divider there.
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // There is nothing to paint without children, a layout manager or a drawable. Returning
        // before canvas.save keeps save and restore paired.
        if (parent.getChildCount() == 0 || parent.getLayoutManager() == null || drawable == null) {
            return;
        }

        // Saved so that the clipRect calls below are undone by the matching restore and do not
        // carry over into later drawing on the same canvas.
        canvas.save();
        int left;
        int right;
        int top;
        int bottom;
        // This local shadows the field: it holds the child count, while this.size remains the
        // divider thickness.
        int size;
        final int childCount;
        // With clipToPadding, strips span only the padded content area and are clipped to it, so
        // dividers of partly scrolled children do not paint over the padding.
        final boolean clipToPadding = parent.getClipToPadding();

        final int parentWidth = parent.getWidth();
        final int parentHeight = parent.getHeight();
        final int parentRightPadding = parent.getPaddingRight();
        final int parentTopPadding = parent.getPaddingTop();
        final int parentBottomPadding = parent.getPaddingBottom();
        final int parentLeftPadding = parent.getPaddingLeft();

        if (orientation == LinearLayoutManager.VERTICAL) {
            size = parent.getChildCount();
            // Example: width 500, parent padding 16 on each side, insets 10 and 20, clipToPadding
            // on, gives left = 10 + 16 = 26 and right = 500 - 20 - 16 = 464.
            left = leftPadding + (clipToPadding ? parentLeftPadding : 0);
            right = parentWidth - rightPadding + (clipToPadding ? -parentRightPadding : 0);

            if (clipToPadding) {
                canvas.clipRect(left, parentTopPadding, right,
                        parentHeight - parentBottomPadding);
            }

            if (drawFirst) {
                View child = parent.getChildAt(0);
                parent.getDecoratedBoundsWithMargins(child, tmpBounds);

                // The strip starts at the top of the first child's decorated bounds plus its
                // translation and extends this.size pixels down from there.
                int decoratedBottom = (int) (tmpBounds.top + child.getTranslationY());

                dividerBounds.left = left;
                dividerBounds.top =  decoratedBottom;
                dividerBounds.right = right;
                // 加上分割线（Divider）绘制宽度
                dividerBounds.bottom = dividerBounds.top + this.size;

                drawable.setBounds(dividerBounds);
                drawable.draw(canvas);
            }

            // With 3 children and drawLast false this loops twice, so the third child gets no
            // divider.
            childCount = drawLast ? size : (size - 1);
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                parent.getDecoratedBoundsWithMargins(child, tmpBounds);

                // The decorated bottom includes the gap from getItemOffsets, so subtracting the
                // thickness below puts the strip exactly in that gap; adding translationY keeps it
                // attached to a moving child.
                float decoratedBottom = tmpBounds.bottom + child.getTranslationY();

                dividerBounds.left = left;
                // The int cast truncates, so bottom 120, translation 0.7 and size 2 give 120.7 - 2
                // = 118.7, and the strip's top becomes 118.
                dividerBounds.top = (int) (decoratedBottom - this.size);
                dividerBounds.right = right;
                // 加上分割线（Divider）绘制宽度
                dividerBounds.bottom = dividerBounds.top + this.size;

                drawable.setBounds(dividerBounds);
                drawable.draw(canvas);
            }
        } else {
            size = parent.getChildCount();
            // Horizontal dividers run the full height, less the top and bottom padding when
            // clipToPadding is on; leftPadding and rightPadding play no part here.
            top = clipToPadding ? parentTopPadding : 0;
            bottom = parentHeight + (clipToPadding ? -parentBottomPadding : 0);
            if (clipToPadding) {
                canvas.clipRect(parentLeftPadding, top,
                        parentWidth - parentRightPadding, bottom);
            }

            if (drawFirst) {
                View child = parent.getChildAt(0);
                // The layout manager was checked for null at the top of onDraw, so calling it here
                // cannot hit a null.
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, tmpBounds);

                int decoratedLeft = (int) (tmpBounds.left + child.getTranslationX());

                dividerBounds.left = decoratedLeft;
                dividerBounds.top =  top;
                dividerBounds.right = dividerBounds.left + this.size;
                dividerBounds.bottom = bottom;

                drawable.setBounds(dividerBounds);
                drawable.draw(canvas);
            }

            childCount = drawLast ? size : (size - 1);
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, tmpBounds);

                // The decorated right edge includes the reserved right gap, so the strip covers
                // its last this.size pixels.
                float decoratedRight = tmpBounds.right + child.getTranslationX();

                dividerBounds.left = (int) (decoratedRight - this.size);
                dividerBounds.top = top;
                dividerBounds.right = dividerBounds.left + this.size;
                dividerBounds.bottom = bottom;

                drawable.setBounds(dividerBounds);
                drawable.draw(canvas);
            }
        }

        // Pairs with canvas.save above and drops the clip.
        canvas.restore();
    }

    /**
     * Only affects painting at the next redraw; the reserved offsets stay the same.
     */
    public void setDrawFirst(boolean drawFirst) {
        this.drawFirst = drawFirst;
    }

    public void setDrawLast(boolean drawLast) {
        this.drawLast = drawLast;
    }
}
