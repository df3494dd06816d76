package unnamed;

import java.util.List;

/** An animated float property of a shape (a fill's opacity). */
public class AnimatableFloat extends FloatKeyframeAnimation {

  public AnimatableFloat(List<ConstantKeyframe<Float>> keyframes) {
    super(keyframes);
  }
}
