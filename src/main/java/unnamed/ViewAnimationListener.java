package unnamed;

import android.view.View;

public interface ViewAnimationListener {
    public void onAnimate(View view, float fraction);
}
