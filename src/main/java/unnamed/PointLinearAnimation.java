package unnamed;

import android.graphics.PointF;

import java.util.List;

/** Keyframe animation of points: on the straight line between a keyframe's start and end points. */
public class PointLinearAnimation extends KeyframeValueAnimation<PointF> {

  public PointLinearAnimation(List<? extends ConstantKeyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  public PointF getValue(ConstantKeyframe<PointF> keyframe, float progress) {
    PointF start = keyframe.startValue;
    PointF end = keyframe.endValue;
    if (start == null || end == null) {
      throw new IllegalStateException(StringDecoder.decode(""));
    }
    if (valueCallback != null) {
      PointF value = valueCallback.resolveValue(keyframe.startFrame, keyframe.endFrame, start, end, progress,
          getLinearProgress(), getProgress());
      if (value != null) {
        return value;
      }
    }
    return new PointF(MathUtils.lerp(start.x, end.x, progress), MathUtils.lerp(start.y, end.y, progress));
  }
}
