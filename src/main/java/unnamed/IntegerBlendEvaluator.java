package unnamed;

import java.util.List;

/**
 * Keyframe animation of int values, blended with {@link ColorInterpolator} unless the
 * value callback supplies a value.
 */
public class IntegerBlendEvaluator extends KeyframeValueAnimation<Integer> {

    public IntegerBlendEvaluator(List<ConstantKeyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer getValue(ConstantKeyframe<Integer> keyframe, float progress) {
        return computeValue(keyframe, progress);
    }

    public int computeInitial() {
        return computeValue(getCurrentKeyframe(), getInterpolatedProgress());
    }

    /**
     * Interpolates between the keyframe's start and end values at the given progress.
     */
    public int computeValue(ConstantKeyframe<Integer> keyframe, float progress) {
        Integer startValue = keyframe.startValue;
        Integer endValue = keyframe.endValue;

        if (startValue == null || endValue == null) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }

        int start = startValue;
        int end = endValue;

        if (this.valueCallback != null) {
            Integer value = this.valueCallback.resolveValue(keyframe.startFrame, keyframe.endFrame, start, end, progress, getLinearProgress(), getProgress());
            if (value != null) {
                return value;
            }
        }

        return ColorInterpolator.interpolate(NumberUtils.clamp(progress, 0.0F, 1.0F), start, end);
    }
}
