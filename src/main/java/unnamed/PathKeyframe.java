package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.view.animation.Interpolator;

/** A keyframe of a point that moves along a path from its start to its end value. */
public class PathKeyframe extends ConstantKeyframe<PointF> {
  private Path path;

  public PathKeyframe(AnimationComposition composition, PointF startValue, PointF endValue,
      Interpolator interpolator, float startFrame, Float endFrame) {
    super(composition, startValue, endValue, interpolator, startFrame, endFrame);
    createPath();
  }

  /** Builds the path once both values are known: a curve where control points are set, else a line. */
  public void createPath() {
    if (startValue == null || endValue == null || startValue.equals(endValue)) {
      path = null;
      return;
    }
    path = new Path();
    path.moveTo(startValue.x, startValue.y);
    if (pathCp1 != null && pathCp2 != null) {
      path.cubicTo(startValue.x + pathCp1.x, startValue.y + pathCp1.y,
          endValue.x + pathCp2.x, endValue.y + pathCp2.y, endValue.x, endValue.y);
    } else {
      path.lineTo(endValue.x, endValue.y);
    }
  }

  public Path getPath() {
    return path;
  }
}
