package unnamed;

import androidx.annotation.NonNull;

public class FloatAccumulator extends ValueResolver<Float> {

    public FloatAccumulator() {
        super();
    }

    public FloatAccumulator(@NonNull Float value) {
        super(value);
    }

    public Float requireValue(AnimationProgress<Float> progress) {
        Float value = (Float) this.value;
        if (value == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        return value;
    }

    @Override
    public Float resolve(AnimationProgress<Float> animation) {
        // interpolate between the start and end values
        Float startToEndAmount = MathUtils.lerp(animation.getStartValue(), animation.getEndValue(), animation.getProgress());
        // and add whatever our base value is
        return startToEndAmount + requireValue(animation);
    }
}
