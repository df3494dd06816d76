/*
 * Holds three touch points, one each for down, move and up; the setters overwrite their
 * coordinates in place.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TouchPointSet {
    private final PointF downPoint;
    private final PointF movePoint;
    private final PointF upPoint;

    public TouchPointSet() {
        downPoint = new PointF();
        movePoint = new PointF();
        upPoint = new PointF();
    }

    /**
     * Returns the stored instance itself, so later set calls change what every holder of this
     * reference sees.
     */
    public PointF getDownPoint() {
        return downPoint;
    }

    public PointF getMovePoint() {
        return movePoint;
    }

    public PointF getUpPoint() {
        return upPoint;
    }

    public void setDownPoint(float currentX, float currentY) {
        downPoint.set(currentX, currentY);
    }

    public void setMovePoint(float currentX, float currentY) {
        movePoint.set(currentX, currentY);
    }

    public void setUpPoint(float currentX, float currentY) {
        upPoint.set(currentX, currentY);
    }

    /**
     * Keeps the given objects as they are, so the setters then change the caller's PointF
     * instances.
     */
    public TouchPointSet(PointF downPoint, PointF movePoint, PointF upPoint) {
        this.downPoint = downPoint;
        this.movePoint = movePoint;
        this.upPoint = upPoint;
    }
}
