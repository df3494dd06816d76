package unnamed;

import android.view.ViewGroup;

/** Stand-in for the ad SDK's holder of the view group that an ad shows in (stubs/, see README). */
public class AdContainer {

    private ViewGroup container;

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }
}
