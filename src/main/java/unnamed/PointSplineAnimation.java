package unnamed;

import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

/** Keyframe animation of points that follows a keyframe's path where it has one, else a straight line. */
public class PointSplineAnimation extends PointLinearAnimation {

  public PointSplineAnimation(List<? extends ConstantKeyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  public PointF getValue(ConstantKeyframe<PointF> keyframe, float progress) {
    if (valueCallback == null && keyframe instanceof PathKeyframe && ((PathKeyframe) keyframe).getPath() != null) {
      PathMeasure measure = new PathMeasure(((PathKeyframe) keyframe).getPath(), false);
      float[] position = new float[2];
      measure.getPosTan(progress * measure.getLength(), position, null);
      return new PointF(position[0], position[1]);
    }
    return super.getValue(keyframe, progress);
  }
}
