package unnamed;

import java.util.List;

/** Keyframe animation of float values: linear between a keyframe's start and end values. */
public class FloatCache extends KeyframeValueAnimation<Float> {

  public FloatCache(List<ConstantKeyframe<Float>> keyframes) {
    super(keyframes);
  }

  @Override
  public Float getValue(ConstantKeyframe<Float> keyframe, float progress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException(StringDecoder.decode(""));
    }
    if (valueCallback != null) {
      Float value = valueCallback.resolveValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
          keyframe.endValue, progress, getLinearProgress(), getProgress());
      if (value != null) {
        return value;
      }
    }
    return MathUtils.lerp(keyframe.startValue, keyframe.endValue, progress);
  }
}
