package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * An animated property held as keyframes. Subclasses make its animation in {@link #createCache()} or
 * {@link #createEvaluator()}.
 */
public abstract class BaseCache<V, O> implements AnimatableValue<V, O> {
  protected final List<ConstantKeyframe<V>> keyframes;

  public BaseCache(V value) {
    this(Collections.singletonList(new ConstantKeyframe<>(value)));
  }

  public BaseCache(List<ConstantKeyframe<V>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override
  public List<ConstantKeyframe<V>> getKeyframes() {
    return keyframes;
  }

  @Override
  public boolean isStatic() {
    return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
  }

  @Override
  public CacheInterface<V, O> createAnimation() {
    return createCache();
  }

  public CacheInterface<V, O> createCache() {
    return createEvaluator();
  }

  public CacheInterface<V, O> createEvaluator() {
    throw new UnsupportedOperationException(getClass().getName());
  }
}
