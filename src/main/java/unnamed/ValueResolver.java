package unnamed;

/**
 * Gives the value of an animated property in place of the keyframes' own: {@link #value} by default, or what
 * a subclass makes of the keyframe's values and progress.
 */
public class ValueResolver<T> {
  protected T value;

  public ValueResolver() {
  }

  public ValueResolver(T value) {
    this.value = value;
  }

  public T resolve(AnimationProgress<T> progress) {
    return value;
  }

  /** Called by an animation with its current keyframe; {@code progress} is the interpolated one. */
  public T resolveValue(float startFrame, Float endFrame, T startValue, T endValue, float progress,
      float linearProgress, float overallProgress) {
    return resolve(new AnimationProgress<>(startValue, endValue, progress));
  }
}
