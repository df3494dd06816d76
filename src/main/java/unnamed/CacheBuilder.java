/*
 * Passes a list of integer-valued constant keyframes to the base cache and supplies an integer
 * blend evaluator built over them.
 */
package unnamed;

import java.util.List;

public class CacheBuilder extends BaseCache<Integer, Integer> {

    public CacheBuilder(List<ConstantKeyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public CacheInterface<Integer, Integer> createEvaluator() {
        return new IntegerBlendEvaluator(keyframes);
    }
}
