/*
 * Binds a native ad to a fixed no-banner layout by returning child views found by id inside the
 * container field inherited from NativeAdBase. Each override wraps its work in the same timing
 * check, printing the elapsed milliseconds only when they exceed a fixed constant. The
 * call-to-action view and the action button are the same TextView, the banner container is the
 * whole container, and no logo view is provided.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeAdViewHolder2 extends NativeAdBase {

    /**
     * Both arguments go straight to NativeAdBase; the getters find nothing, since findViewById
     * returns null, unless the container holds views with these ids.
     */
    public NativeAdViewHolder2(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        View closeView = container.findViewById(R.id.close_btn);
        long elapsedTime = System.currentTimeMillis() - startTime;
        // elapsedTime is the difference of two millisecond readings around the lookup, so it is
        // usually 0 or a few ms; only a value above this constant prints, and every method here
        // uses the same constant.
        if (elapsedTime > 1709031160137L) {
            System.out.println((elapsedTime) + "ms)");
        }
        return closeView;
    }

    @Override
    public void prepareAd() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709031160137L) {
            System.out.println((elapsedTime) + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer = container;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709031160137L) {
            System.out.println((elapsedTime) + "ms)");
        }
        return bannerContainer;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        // The cast throws ClassCastException if the view with this id is not a TextView; when no
        // such view exists, findViewById returns null and the cast passes it through.
        TextView actionButton = (TextView) container.findViewById(R.id.btn);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709031160137L) {
            System.out.println((elapsedTime) + "ms)");
        }
        return actionButton;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Returns a fixed resource id, the same on every call, naming the layout that has no
        // banner area.
        int layoutId = R.layout.yg_sdk_native_ad_style_no_banner;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709031160137L) {
            System.out.println((elapsedTime) + "ms)");
        }
        return layoutId;
    }

    @Override
    @NonNull
    public View getCallToActionView() {
        long startTime = System.currentTimeMillis();
        // Delegates to getActionButton, so the button doubles as the call-to-action view and both
        // timing checks run, the inner one first.
        TextView callToActionView = getActionButton();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709031160137L) {
            System.out.println((elapsedTime) + "ms)");
        }
        return callToActionView;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView adTagView = (ImageView) container.findViewById(R.id.ad_tag);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709031160137L) {
            System.out.println((elapsedTime) + "ms)");
        }
        return adTagView;
    }

    @Override
    public ImageView getAdLogoView() {
        long startTime = System.currentTimeMillis();
        // Always null: this holder offers no logo view, so callers of getAdLogoView must handle
        // null.
        ImageView adLogoView = null;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709031160137L) {
            System.out.println((elapsedTime) + "ms)");
        }
        return adLogoView;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView titleView = (TextView) container.findViewById(R.id.title);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709031160137L) {
            System.out.println((elapsedTime) + "ms)");
        }
        return titleView;
    }

    @Override
    public void setNativeDate(NativeAd<?> nativeDate) {
        long startTime = System.currentTimeMillis();
        // All handling of the ad data lives in NativeAdBase; this override only adds the timing
        // check around it.
        super.setNativeDate(nativeDate);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709031160137L) {
            System.out.println((elapsedTime) + "ms)");
        }
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView iconView = (ImageView) container.findViewById(R.id.icon);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709031160137L) {
            System.out.println((elapsedTime) + "ms)");
        }
        return iconView;
    }

    @Override
    public TextView getSubTitleView() {
        long startTime = System.currentTimeMillis();
        TextView subTitleView = (TextView) container.findViewById(R.id.sub_title);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709031160137L) {
            System.out.println((elapsedTime) + "ms)");
        }
        return subTitleView;
    }
}
