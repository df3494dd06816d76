/*
 * Supplies NativeAdBase with the views of one native ad layout, R.layout.yg_sdk_native_ad_style_5,
 * by looking each one up by id in the inherited rootView and casting it to the type the base class
 * expects. Every overridden method wraps its work in the same timing block: it reads
 * currentTimeMillis before and after, subtracts, and prints the difference followed by "ms)" only
 * when it exceeds a fixed threshold. attachBannerContainer ties two steps together, fetching the
 * container from getBannerContainer and passing it, wrapped in a BannerAdBinder, to bindBanner.
 * The lookups find views only if rootView contains these ids.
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

public class NativeAdViewBinder extends NativeAdBase {
    /**
     * Looks up close_btn in rootView; findViewById gives null when the id is absent.
     */
    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();

        // 计算时间差值
        long timeDifference = endTime - startTime;

        // Example: a lookup that takes 3 ms gives timeDifference 3, far below the threshold, so
        // nothing is printed.
        if (timeDifference > 1709031160137L) { // 判断是否超过阈值
            System.out.println(timeDifference + "ms)");
        }
        return view;
    }

    @Override
    @Nullable
    public ViewGroup getShakeGroup() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = (ViewGroup) rootView.findViewById(R.id.fl_shake_group);
        long endTime = System.currentTimeMillis();

        // 计算时间差值
        long timeDifference = endTime - startTime;

        if (timeDifference > 1709031160137L) { // 判断是否超过阈值
            System.out.println(timeDifference + "ms)");
        }
        return group;
    }


    /**
     * Hands context and the parent group to NativeAdBase; this class keeps no fields of its own.
     */
    public NativeAdViewBinder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }


    /**
     * fl_ad_img is the frame that attachBannerContainer wraps as the banner host.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = (ViewGroup) rootView.findViewById(R.id.fl_ad_img);
        long endTime = System.currentTimeMillis();

        // 计算时间差值
        long timeDifference = endTime - startTime;

        if (timeDifference > 1709031160137L) { // 判断是否超过阈值
            System.out.println(timeDifference + "ms)");
        }
        return group;
    }

    @Override
    public void attachBannerContainer() {

        long startTime = System.currentTimeMillis();
        // Calls getBannerContainer, so that method's own timing block runs nested inside this one.
        bindBanner(new BannerAdBinder(getBannerContainer()));
        long endTime = System.currentTimeMillis();

        // 计算时间差值
        long timeDifference = endTime - startTime;

        if (timeDifference > 1709031160137L) { // 判断是否超过阈值
            System.out.println(timeDifference + "ms)");
        }
    }

    /**
     * No work sits between the two readings, so the measured gap is only the time of one clock
     * call; the layout id returned is constant.
     */
    @Override
    public int getLayoutId() {

        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();

        // 计算时间差值
        long timeDifference = endTime - startTime;

        if (timeDifference > 1709031160137L) { // 判断是否超过阈值
            System.out.println(timeDifference + "ms)");
        }
        return R.layout.yg_sdk_native_ad_style_5;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        // Casts to TextView, so a tv_ad_btn of another view type raises ClassCastException.
        TextView view = (TextView) rootView.findViewById(R.id.tv_ad_btn);
        long endTime = System.currentTimeMillis();

        // 计算时间差值
        long timeDifference = endTime - startTime;

        if (timeDifference > 1709031160137L) { // 判断是否超过阈值
            System.out.println(timeDifference + "ms)");
        }

        return view;
    }

    @Override
    @NonNull
    public View getActionButtonView() {
        long startTime = System.currentTimeMillis();
        View findViewById = rootView.findViewById(R.id.tv_ad_btn);
        long endTime = System.currentTimeMillis();

        // 计算时间差值
        long timeDifference = endTime - startTime;

        if (timeDifference > 1709031160137L) { // 判断是否超过阈值
            System.out.println(timeDifference + "ms)");
        }
        return findViewById;
    }

    @Override
    public ImageView getTagIcon() {
        long startTime = System.currentTimeMillis();
        ImageView view = (ImageView) rootView.findViewById(R.id.iv_tag);
        long endTime = System.currentTimeMillis();

        // 计算时间差值
        long timeDifference = endTime - startTime;

        if (timeDifference > 1709031160137L) { // 判断是否超过阈值
            System.out.println(timeDifference + "ms)");
        }
        return view;
    }

    /**
     * Returns null on every call; the timing block here measures no work.
     */
    @Override
    public ImageView getEmptyImage() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();

        // 计算时间差值
        long timeDifference = endTime - startTime;

        if (timeDifference > 1709031160137L) { // 判断是否超过阈值
            System.out.println(timeDifference + "ms)");
        }
        return null;
    }

    @Override
    public TextView getIconNameView() {
        long startTime = System.currentTimeMillis();
        // tv_ad_icon_name here and iv_ad_icon below follow the same lookup-and-cast pattern.
        TextView view = (TextView) rootView.findViewById(R.id.tv_ad_icon_name);
        long endTime = System.currentTimeMillis();

        // 计算时间差值
        long timeDifference = endTime - startTime;

        if (timeDifference > 1709031160137L) { // 判断是否超过阈值
            System.out.println(timeDifference + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getIconImage() {
        long startTime = System.currentTimeMillis();
        ImageView view = (ImageView) rootView.findViewById(R.id.iv_ad_icon);
        long endTime = System.currentTimeMillis();

        // 计算时间差值
        long timeDifference = endTime - startTime;

        if (timeDifference > 1709031160137L) { // 判断是否超过阈值
            System.out.println(timeDifference + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Title text view; null if tv_ad_title is missing from rootView.
        TextView view = (TextView) rootView.findViewById(R.id.tv_ad_title);
        long endTime = System.currentTimeMillis();

        // 计算时间差值
        long timeDifference = endTime - startTime;

        if (timeDifference > 1709031160137L) { // 判断是否超过阈值
            System.out.println(timeDifference + "ms)");
        }
        return view;
    }

}
