/*
 * Holds point keyframes for an animatable value and picks the animation class from the first
 * keyframe. PointSplineAnimation is returned when that keyframe is static, otherwise
 * PointLinearAnimation.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;
import java.util.List;

public class PointKeyframes implements AnimatableValue<PointF, PointF> {
  private final List<ConstantKeyframe<PointF>> keyframes;

  /**
   * Default is a single fixed keyframe at (0, 0), which makes isStatic true.
   */
  public PointKeyframes() {
    keyframes = Collections.singletonList(new ConstantKeyframe<>(new PointF(0, 0)));
  }

  /**
   * The list is stored as given. An empty list makes createAnimation throw
   * IndexOutOfBoundsException.
   */
  public PointKeyframes(List<ConstantKeyframe<PointF>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override public List<ConstantKeyframe<PointF>> getKeyframes() {
    return keyframes;
  }

  @Override public CacheInterface<PointF, PointF> createAnimation() {
    if (keyframes.get(0).isStatic()) {
      return new PointSplineAnimation(keyframes);
    }
    return new PointLinearAnimation(keyframes);
  }

  /**
   * Needs exactly one keyframe that is itself static, so two static keyframes give false.
   */
  @Override public boolean isStatic() {
    return keyframes.size() == 1 && keyframes.get(0).isStatic();
  }
}
