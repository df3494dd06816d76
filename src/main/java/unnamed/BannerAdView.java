/*
 * Binds one banner-style native ad layout to the NativeAdBase contract, with each getter looking
 * its view up in rootView by id within the style-8 layout. The marquee view is hidden at
 * construction and later toggled through setMarqueeVisible, and initBannerView hands the image
 * container to a BannerAdBinder.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.R;

public class BannerAdView extends NativeAdBase {
    /**
     * May be null when the layout lacks that id, which is why the constructor checks it before
     * hiding it.
     */
    private final View marqueeView;

    public BannerAdView(Context context, ViewGroup adWrapper) {
        super(context, adWrapper);
        marqueeView = rootView.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            ViewVisibility.hide(marqueeView);
        }
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        return rootView.findViewById(R.id.fl_shake_group);
    }

    @Override
    public void initBannerView() {
        // Wraps the fl_ad_img container, the same view that getBannerContainer returns on each
        // call.
        bindAdBinder(new BannerAdBinder(getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getAdButton() {
        // Both getAdButton and getAdButtonView resolve tv_ad_btn, so they return the same view.
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_style_8;
    }

    @NonNull
    @Override
    public View getAdButtonView() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public void setMarqueeVisible(boolean visible) {
        // The base behaviour runs first, then this class shows or hides its own marquee view.
        super.setMarqueeVisible(visible);
        if (visible) {
            ViewVisibility.show(marqueeView);
        } else {
            ViewVisibility.hide(marqueeView);
        }
    }

    @Override
    public ImageView getTagImage() {
        return rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public TextView getPlaceholderText() {
        // This layout supplies no placeholder text, placeholder image or marquee icon, so these
        // three getters return null and callers must allow for that.
        return null;
    }

    @Override
    public TextView getDiscountTag() {
        return rootView.findViewById(R.id.discount_tag);
    }

    @Override
    public ImageView getPlaceholderImage() {
        return null;
    }

    @Override
    public ImageView getMarqueeIcon() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.tv_ad_title);
    }
}
