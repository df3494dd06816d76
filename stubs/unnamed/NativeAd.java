package unnamed;

import java.util.List;

/**
 * Stand-in for the ad SDK's native ad of an ad network's ad T (the ad network is not rebuilt): the texts and
 * image addresses that a native ad view shows.
 */
public class NativeAd<T> {
    private final String title;
    private final String description;
    private final String sourceName;
    private final String btnText;
    private final List<String> imageUrls;

    public NativeAd(String title, String description, String sourceName, String btnText,
            List<String> imageUrls) {
        this.title = title;
        this.description = description;
        this.sourceName = sourceName;
        this.btnText = btnText;
        this.imageUrls = imageUrls;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getBtnText() {
        return btnText;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }
}
