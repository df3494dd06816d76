package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The view of one native ad: inflates the layout of {@link #getLayoutId()} into the container and, in
 * {@link #setNativeDate(NativeAd)}, binds the ad's texts and banner into the views that the subclass finds.
 * Subclasses name the same views in different words: each of these getters hands on to the next word for
 * it, so that the one a subclass overrides is the one used.
 */
public abstract class NativeAdBase {
    protected final Context context;
    protected final ViewGroup container;
    protected final ViewGroup rootView;
    private BannerAdBinder bannerBinder;
    private NativeAd<?> nativeAd;

    public NativeAdBase(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
        this.rootView = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutId(), container, false);
        if (container != null) {
            container.addView(rootView);
        }
    }

    /** Binds the ad into the views: its title, description and button text, its banner, and the close button. */
    public void setNativeDate(NativeAd<?> nativeAd) {
        this.nativeAd = nativeAd;
        setText(getTitleView(), nativeAd.getTitle());
        setText(getSubTitleView(), nativeAd.getDescription());
        setText(getIconNameView(), nativeAd.getSourceName());
        setText(getActionButton(), nativeAd.getBtnText());
        prepareAd();
        if (bannerBinder != null) {
            bannerBinder.bind(nativeAd);
        }
        View close = getCloseView();
        if (close != null) {
            close.setOnClickListener(v -> ViewVisibility.hide(rootView));
        }
        logRenderTime();
    }

    public NativeAd<?> getNativeDate() {
        return nativeAd;
    }

    private static void setText(TextView view, String text) {
        if (view != null && text != null) {
            view.setText(text);
        }
    }

    public View getRootView() {
        return rootView;
    }

    public int getLayoutId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        throw new IllegalStateException(getClass().getName());
    }

    public abstract ViewGroup getBannerContainer();

    /** Sets up the banner: by default a binder of the ad's image into the banner container. */
    public void prepareAd() {
        attachBannerContainer();
    }

    public void attachBannerContainer() {
        bindAdView();
    }

    public void bindAdView() {
        initBannerView();
    }

    public void initBannerView() {
        bindBanner(new BannerAdBinder(getBannerContainer()));
    }

    public void bindBanner(BannerAdBinder binder) {
        this.bannerBinder = binder;
    }

    public void bindAdBinder(BannerAdBinder binder) {
        bindBanner(binder);
    }

    public View getCloseView() {
        return getCloseButton();
    }

    public View getCloseButton() {
        return findCloseButton();
    }

    public View findCloseButton() {
        return null;
    }

    public ViewGroup getShakeGroup() {
        return getShakeContainer();
    }

    public ViewGroup getShakeContainer() {
        return null;
    }

    /** The text view of the call to action. */
    public TextView getActionButton() {
        return findActionButton();
    }

    public TextView findActionButton() {
        return getAdButton();
    }

    public TextView getAdButton() {
        return getCtaView();
    }

    public TextView getCtaView() {
        return null;
    }

    /** The view that takes the click of the call to action. */
    public View getCallToActionView() {
        return getActionButtonView();
    }

    public View getActionButtonView() {
        return findCtaView();
    }

    public View findCtaView() {
        return getAdButtonView();
    }

    public View getAdButtonView() {
        return getAdView();
    }

    public View getAdView() {
        return getActionButton();
    }

    public ImageView getAdTagView() {
        return getTagIcon();
    }

    public ImageView getTagIcon() {
        return findAdTagView();
    }

    public ImageView findAdTagView() {
        return getTagImage();
    }

    public ImageView getTagImage() {
        return getImageView();
    }

    public ImageView getImageView() {
        return null;
    }

    public ImageView getAdLogoView() {
        return getEmptyImage();
    }

    public ImageView getEmptyImage() {
        return findLogoView();
    }

    public ImageView findLogoView() {
        return getPlaceholderImage();
    }

    public ImageView getPlaceholderImage() {
        return getCoverView();
    }

    public ImageView getCoverView() {
        return null;
    }

    public TextView getTitleView() {
        return findTitleView();
    }

    public TextView findTitleView() {
        return null;
    }

    public ImageView getIconView() {
        return getIconImage();
    }

    public ImageView getIconImage() {
        return findIconView();
    }

    public ImageView findIconView() {
        return getAdIconView();
    }

    public ImageView getAdIconView() {
        return getMarqueeIcon();
    }

    public ImageView getMarqueeIcon() {
        return null;
    }

    /** The text view of the ad's description. */
    public TextView getSubTitleView() {
        return findDescriptionView();
    }

    public TextView findDescriptionView() {
        return getDescriptionView();
    }

    public TextView getDescriptionView() {
        return null;
    }

    public TextView getDiscountTag() {
        return null;
    }

    /** The text view of the ad's source name. */
    public TextView getIconNameView() {
        return getPlaceholderText();
    }

    public TextView getPlaceholderText() {
        return null;
    }

    public void setMarqueeVisible(boolean visible) {
    }

    public void logRenderTime() {
    }
}
