package unnamed;

import java.util.List;

/** An animated property as parsed: its keyframes, and the animation that plays them. */
public interface AnimatableValue<K, A> {
  List<ConstantKeyframe<K>> getKeyframes();

  CacheInterface<K, A> createAnimation();

  boolean isStatic();
}
