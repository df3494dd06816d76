package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

/** Puts a native ad's banner into its container: one placeholder image for each image the ad has. */
public class BannerAdBinder {
    private final ViewGroup container;

    public BannerAdBinder(ViewGroup container) {
        this.container = container;
    }

    public void bind(NativeAd<?> nativeAd) {
        if (container == null) {
            return;
        }
        container.removeAllViews();
        for (String url : nativeAd.getImageUrls()) {
            ImageView image = new ImageView(container.getContext());
            image.setContentDescription(url);
            image.setBackgroundColor(0xFF5C6BC0);
            container.addView(image, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (nativeAd.getImageUrls().isEmpty()) {
            ViewVisibility.hide(container);
        } else {
            ViewVisibility.show(container);
        }
    }
}
