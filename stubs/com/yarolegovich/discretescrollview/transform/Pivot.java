package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Stand-in for the scroll-view library's Pivot (not served by a registry): a pivot point on one axis of a
 * view, set on the view before it is scaled. Only the members that the project's code calls.
 */
public class Pivot {
    private static final int PIVOT_CENTER = -1;

    private final int axis;
    private final int pivotPoint;

    public Pivot(int axis, int pivotPoint) {
        this.axis = axis;
        this.pivotPoint = pivotPoint;
    }

    /** Sets this pivot on the view. */
    public void huojian(View view) {
        if (axis == 0) {
            view.setPivotX(pivotPoint == PIVOT_CENTER ? view.getWidth() * 0.5f : pivotPoint);
        } else {
            view.setPivotY(pivotPoint == PIVOT_CENTER ? view.getHeight() * 0.5f : pivotPoint);
        }
    }

    /** The axis: 0 for X, 1 for Y. */
    public int huren() {
        return axis;
    }

    public enum X {
        CENTER;

        public Pivot create() {
            return new Pivot(0, PIVOT_CENTER);
        }
    }

    public enum Y {
        CENTER;

        public Pivot create() {
            return new Pivot(1, PIVOT_CENTER);
        }
    }
}
