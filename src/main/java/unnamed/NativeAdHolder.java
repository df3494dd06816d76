package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeAdHolder extends NativeAdBase {
    public NativeAdHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709031160137L) {
            System.out.println(cost + "ms)");
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709031160137L) {
            System.out.println(cost + "ms)");
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_24;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709031160137L) {
            System.out.println(cost + "ms)");
        }
        return layoutId;
    }

    @Override
    public ImageView getCoverView() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709031160137L) {
            System.out.println(cost + "ms)");
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709031160137L) {
            System.out.println(cost + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getAdIconView() {
        long start = System.currentTimeMillis();
        ImageView iconView = (ImageView) rootView.findViewById(R.id.iv_ad_icon);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709031160137L) {
            System.out.println(cost + "ms)");
        }
        return iconView;
    }

    @Override
    public void logRenderTime() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709031160137L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public TextView getCtaView() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709031160137L) {
            System.out.println(cost + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709031160137L) {
            System.out.println(cost + "ms)");
        }
        return null;
    }

    @Override
    public View getAdView() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709031160137L) {
            System.out.println(cost + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        ViewGroup container = rootView;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709031160137L) {
            System.out.println(cost + "ms)");
        }
        return container;
    }
}
