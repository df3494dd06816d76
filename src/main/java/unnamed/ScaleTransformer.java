/*
 * Scales a scrolling item view by its distance from the center: at position 0 it reaches the
 * maximum scale and shrinks linearly as the absolute position grows. Pivots set the point the
 * scale is applied around. The Builder changes a single instance and computes the scale range only
 * in build, so the range uses the last minScale and maxScale given.
 */
package unnamed;

import android.view.View;

import androidx.annotation.FloatRange;

import com.yarolegovich.discretescrollview.transform.Pivot;

public class ScaleTransformer implements ViewAnimationListener {

    private Pivot horizontalPivot;
    private Pivot verticalPivot;
    private float minScale;
    /**
     * Span from minimum to maximum scale; set in the constructor and recomputed by Builder.build.
     */
    private float scaleDiff;

    public ScaleTransformer() {
        horizontalPivot = Pivot.X.CENTER.create();
        verticalPivot = Pivot.Y.CENTER.create();
        minScale = 0.8f;
        scaleDiff = 0.2f;
    }

    @Override
    public void transform(View itemView, float position) {
        horizontalPivot.huojian(itemView);
        verticalPivot.huojian(itemView);

        // With defaults 0.8 and 0.2: position 0 gives 1.0, position 0.5 gives 0.9, position 1
        // gives 0.8, and past 1 the scale keeps falling, so position 2 gives 0.6.
        float scale = minScale + scaleDiff * (1 - Math.abs(position));
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
    }

    public static class Builder {

        /**
         * The instance under construction; every setter writes into it directly, and build hands
         * out this same object.
         */
        private ScaleTransformer tested;
        private float maxScale;

        public Builder() {
            tested = new ScaleTransformer();
            maxScale = 1f;
        }

        public Builder setVerticalPivot(Pivot pivot) {
            checkPivot(pivot, 1);
            tested.verticalPivot = pivot;
            return this;
        }

        public Builder setHorizontalPivot(Pivot pivot) {
            checkPivot(pivot, 0);
            tested.horizontalPivot = pivot;
            return this;
        }

        public Builder setPivotY(Pivot.Y pivotY) {
            return setVerticalPivot(pivotY.create());
        }

        public Builder setPivotX(Pivot.X pivotX) {
            return setHorizontalPivot(pivotX.create());
        }

        public Builder minScale(@FloatRange(from = 0.01) float minScale) {
            tested.minScale = minScale;
            return this;
        }

        public Builder maxScale(@FloatRange(from = 0.01) float maxScale) {
            this.maxScale = maxScale;
            return this;
        }

        private void checkPivot(Pivot pivot, int expectedAxis) {
            // Compares the value from huren() with 0 for the horizontal setter or 1 for the
            // vertical one; a mismatch throws IllegalArgumentException.
            if (pivot.huren() != expectedAxis) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
        }

        public ScaleTransformer build() {
            // Example: minScale 0.5 with maxScale 1 gives scaleDiff 0.5; without calling minScale,
            // the default 0.8 gives 0.2. Calling build again returns the same instance.
            tested.scaleDiff = maxScale - tested.minScale;
            return tested;
        }
    }

}
