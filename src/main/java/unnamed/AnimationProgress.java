package unnamed;

/** Where an animation stands in its current keyframe: its start and end values and the progress between. */
public class AnimationProgress<T> {
  private final T startValue;
  private final T endValue;
  private final float progress;

  public AnimationProgress(T startValue, T endValue, float progress) {
    this.startValue = startValue;
    this.endValue = endValue;
    this.progress = progress;
  }

  public T getStartValue() {
    return startValue;
  }

  public T getEndValue() {
    return endValue;
  }

  public float getProgress() {
    return progress;
  }
}
