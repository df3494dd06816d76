/*
 * Computes an animated value between a start and an end: resolve runs the progress through the
 * interpolator, and the subclass's interpolate does the blending.
 */
package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public abstract class InterpolatedValue<T>
extends ValueResolver<T> {

	private final T start;

	private final T end;

	private final Interpolator interpolator;

	public InterpolatedValue(T start, T end) {
		// With the linear default the fraction equals the progress, so a progress of 0.25 calls
		// interpolate with 0.25.
		this(start, end, new LinearInterpolator());
	}

	@Override
	public T resolve(AnimationProgress<T> progress) {
		return interpolate(
				start,
				end,
				interpolator.getInterpolation(progress.getProgress())
		);
	}

	public InterpolatedValue(T start, T end, Interpolator interpolator) {
		this.start = start;
		this.end = end;
		this.interpolator = interpolator;
	}

	public abstract T interpolate(T start, T end, float fraction);
}
