/*
 * Callback for animating a View at a given position. Implementers supply transform, and onAnimate
 * passes its fraction straight through as the position.
 */
package unnamed;

import android.view.View;

public interface ViewAnimationListener {
    void transform(View view, float position);

    public default void onAnimate(View view, float fraction) {
        transform(view, fraction);
    }
}
