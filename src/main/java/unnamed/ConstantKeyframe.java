package unnamed;

import android.view.animation.Interpolator;

import com.airbnb.lottie.value.Keyframe;

/**
 * A keyframe of an animated value: a static one that holds a single value, or one that goes from its start
 * value at {@code startFrame} to its end value at {@code endFrame}.
 */
public class ConstantKeyframe<T> extends Keyframe<T> {

  public ConstantKeyframe(T value) {
    super(value);
  }

  public ConstantKeyframe(AnimationComposition composition, T startValue, T endValue,
      Interpolator interpolator, float startFrame, Float endFrame) {
    super(composition, startValue, endValue, interpolator, startFrame, endFrame);
  }
}
