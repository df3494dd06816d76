/*
 * Specializes BaseCache for Float: createCache wraps the inherited keyframes in a FloatCache, and
 * the no-argument form passes 0f instead.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends BaseCache<Float, Float> {

    @Override
    public CacheInterface<Float, Float> createCache() {
        return new FloatCache(keyframes);
    }

    public FloatKeyframeAnimation(List<ConstantKeyframe<Float>> list) {
        super(list);
    }

    public FloatKeyframeAnimation() {
        super(0f);
    }

}
