package unnamed;

import android.view.ViewGroup;

/** Stand-in for the ad SDK's holder of the view group that an ad shows in (stubs/, see README). */
public class AdContainer {

    private ViewGroup container;
    private boolean preload;
    private boolean reload;

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public ViewGroup getContainerView() {
        return getContainer();
    }

    /** Whether the ad is fetched ahead of its screen. */
    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    /** Whether the ad is fetched again though one is held. */
    public void setReload(boolean reload) {
        this.reload = reload;
    }
}
