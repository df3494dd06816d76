/*
 * Supplies the views of one native-ad layout to NativeAdBase. getLayoutId names the layout
 * resource, and the find methods look up child views by id in the inherited rootView, returning
 * null when an id is absent there. bindAdView wraps the banner container in a BannerAdBinder and
 * hands it to bindBanner. Every override times its own body in milliseconds and prints the
 * duration only when it exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

/**
 * {@code NativeAdViewHolder} 类继承自 {@code NativeAdBase}，用于管理原生广告的视图渲染和数据绑定。
 * <p>
 * 该类通过重写父类的方法来定制广告视图的渲染逻辑，包括绑定广告内容以及提供广告元素的视图。
 * </p>
 */
public class NativeAdViewHolder extends NativeAdBase {

    /**
     * 构造函数，初始化 {@code NativeAdViewHolder} 实例。
     *
     * @param context 当前上下文。
     * @param parent  广告视图的父容器，用于包含广告视图。
     */
    public NativeAdViewHolder(Context context, ViewGroup parent) {
        // Both arguments go straight to NativeAdBase. The rootView used by every lookup below is
        // inherited and is never assigned in this class.
        super(context, parent);
    }

    /**
     * 获取广告的关闭按钮视图。
     *
     * @return 返回广告关闭按钮的 {@link View} 对象，如果未找到则返回 {@code null}。
     */
    @Override
    public View findCloseButton() {
        long startTime = System.currentTimeMillis();
        // findViewById yields null when no descendant of rootView has this id, so callers must
        // handle a missing close button.
        View closeButton = this.rootView.findViewById(R.id.close_btn);
        long duration = System.currentTimeMillis() - startTime;
        // The elapsed time covers only the lookup above; the same timing pattern wraps every
        // override in this class.
        if (duration > 1709031160137L) {
            System.out.println(duration + "ms)");
        }
        return closeButton;
    }

    /**
     * 绑定广告视图，将广告数据和视图进行绑定。
     */
    @Override
    public void bindAdView() {
        long startTime = System.currentTimeMillis();
        // 创建宽幅广告绑定器并绑定
        this.bindBanner(new BannerAdBinder(getBannerContainer()));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031160137L) {
            System.out.println(duration + "ms)");
        }
    }

    /**
     * 获取广告的横幅容器视图。该容器用于显示广告图片。
     *
     * @return 返回显示广告横幅的容器视图。
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Looks up the image container of the style-6 layout; it is both returned to the base
        // class and wrapped by bindAdView.
        ViewGroup bannerContainer = rootView.findViewById(R.id.fl_ad_img);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031160137L) {
            System.out.println(duration + "ms)");
        }
        return bannerContainer;
    }

    /**
     * 获取广告的操作按钮视图。
     *
     * @return 返回广告操作按钮的文本视图，如果未找到则返回 {@code null}。
     */
    @Override
    public TextView findActionButton() {
        long startTime = System.currentTimeMillis();
        TextView actionButton = rootView.findViewById(R.id.btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031160137L) {
            System.out.println(duration + "ms)");
        }
        return actionButton;
    }

    /**
     * 获取广告的布局 ID。该布局 ID 用于指定广告视图的样式。
     *
     * @return 返回广告视图的布局 ID。
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Only returns the resource id; nothing is inflated or looked up in this method.
        int layoutId = R.layout.yg_sdk_native_ad_style_6; // 使用样式6
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031160137L) {
            System.out.println(duration + "ms)");
        }
        return layoutId;
    }

    /**
     * 获取广告操作按钮的视图（CTA按钮）。
     *
     * @return 返回广告的 CTA 按钮视图，即操作按钮视图。
     */
    @NonNull
    @Override
    public View findCtaView() {
        long startTime = System.currentTimeMillis();
        // Delegates to findActionButton, so the CTA view and the action button are the same
        // TextView; changing that id changes both.
        View ctaView = findActionButton(); // 获取广告的操作按钮视图
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031160137L) {
            System.out.println(duration + "ms)");
        }
        return ctaView;
    }

    /**
     * 获取广告标签图标视图。
     *
     * @return 返回广告标签图标视图。
     */
    @Override
    public ImageView findAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView adTagView = rootView.findViewById(R.id.ad_tag);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031160137L) {
            System.out.println(duration + "ms)");
        }
        return adTagView;
    }

    /**
     * 获取广告的 Logo 视图。
     *
     * @return 始终返回 {@code null}。
     */
    @Override
    public ImageView findLogoView() {
        // No lookup is done, so this method always yields null and the layout provides no logo
        // view to the base class.
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031160137L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }

    /**
     * 获取广告的标题视图。
     *
     * @return 返回广告标题的文本视图。
     */
    @Override
    public TextView findTitleView() {
        long startTime = System.currentTimeMillis();
        // Title, icon and description below are plain id lookups on rootView, and each returns
        // null if its id is absent from the layout.
        TextView titleView = rootView.findViewById(R.id.ad_title);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031160137L) {
            System.out.println(duration + "ms)");
        }
        return titleView;
    }

    /**
     * 获取广告的图标视图。
     *
     * @return 返回广告图标的图像视图。
     */
    @Override
    public ImageView findIconView() {
        long startTime = System.currentTimeMillis();
        ImageView iconView = rootView.findViewById(R.id.icon_img);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031160137L) {
            System.out.println(duration + "ms)");
        }
        return iconView;
    }

    /**
     * 获取广告的描述视图。
     *
     * @return 返回广告描述的文本视图。
     */
    @Override
    public TextView findDescriptionView() {
        long startTime = System.currentTimeMillis();
        // Last of the lookups; like the others, it does no caching and searches rootView again on
        // every call.
        TextView descriptionView = rootView.findViewById(R.id.des_tv);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031160137L) {
            System.out.println(duration + "ms)");
        }
        return descriptionView;
    }
}
