package unnamed;

import java.util.List;

/**
 * Plays keyframes of T: the progress (0 to 1) runs over the frames from the first keyframe's start to the
 * last one's end; the value comes from the keyframe at that frame, unless the value callback gives one.
 */
public abstract class KeyframeValueAnimation<T> implements CacheInterface<T, T> {
  private final List<? extends ConstantKeyframe<T>> keyframes;
  private float progress;
  protected ValueResolver<T> valueCallback;

  public KeyframeValueAnimation(List<? extends ConstantKeyframe<T>> keyframes) {
    this.keyframes = keyframes;
  }

  public void setValueCallback(ValueResolver<T> valueCallback) {
    this.valueCallback = valueCallback;
  }

  @Override
  public void setProgress(float progress) {
    this.progress = NumberUtils.clamp(progress, 0f, 1f);
  }

  public float getProgress() {
    return progress;
  }

  private float currentFrame() {
    ConstantKeyframe<T> first = keyframes.get(0);
    ConstantKeyframe<T> last = keyframes.get(keyframes.size() - 1);
    float end = last.endFrame == null ? last.startFrame : last.endFrame;
    return MathUtils.lerp(first.startFrame, end, progress);
  }

  public ConstantKeyframe<T> getCurrentKeyframe() {
    float frame = currentFrame();
    for (int i = keyframes.size() - 1; i > 0; i--) {
      if (keyframes.get(i).startFrame <= frame) {
        return keyframes.get(i);
      }
    }
    return keyframes.get(0);
  }

  /** The progress within the current keyframe, before its interpolator. */
  public float getLinearProgress() {
    ConstantKeyframe<T> keyframe = getCurrentKeyframe();
    if (keyframe.isStatic() || keyframe.endFrame == null || keyframe.endFrame <= keyframe.startFrame) {
      return 0f;
    }
    return NumberUtils.clamp(
        (currentFrame() - keyframe.startFrame) / (keyframe.endFrame - keyframe.startFrame), 0f, 1f);
  }

  /** The progress within the current keyframe, through its interpolator. */
  public float getInterpolatedProgress() {
    ConstantKeyframe<T> keyframe = getCurrentKeyframe();
    if (keyframe.interpolator == null) {
      return 0f;
    }
    return keyframe.interpolator.getInterpolation(getLinearProgress());
  }

  @Override
  public T getValue() {
    return getValue(getCurrentKeyframe(), getInterpolatedProgress());
  }

  public abstract T getValue(ConstantKeyframe<T> keyframe, float progress);
}
