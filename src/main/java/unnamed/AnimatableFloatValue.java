package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An animated float property as parsed, in the form Lottie's content models take. */
public class AnimatableFloatValue extends com.airbnb.lottie.model.animatable.AnimatableFloatValue {

  public AnimatableFloatValue(List<ConstantKeyframe<Float>> keyframes) {
    super(new ArrayList<>(keyframes));
  }
}
