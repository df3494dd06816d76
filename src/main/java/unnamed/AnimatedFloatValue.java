package unnamed;

import java.util.List;

/** An animated float property (trim path start, end and offset), in the form Lottie's content models take. */
public class AnimatedFloatValue extends AnimatableFloatValue {

  public AnimatedFloatValue(List<ConstantKeyframe<Float>> keyframes) {
    super(keyframes);
  }
}
