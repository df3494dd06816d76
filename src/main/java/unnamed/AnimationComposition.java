package unnamed;

import com.airbnb.lottie.LottieComposition;

/**
 * The composition that the animation parsers read into: Lottie's own, which also collects their warnings.
 */
public class AnimationComposition extends LottieComposition {
}
