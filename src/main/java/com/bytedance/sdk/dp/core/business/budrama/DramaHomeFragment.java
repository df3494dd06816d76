package com.bytedance.sdk.dp.core.business.budrama;

import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.core.business.base.BaseFragment3;
import com.bytedance.sdk.dp.utils.DensityUtils;

/**
 * The drama home page (a tab of the draw box), below the given top offset; nothing in the SDK lists dramas for it,
 * so it shows an empty page.
 */
public class DramaHomeFragment extends BaseFragment3 {
    private final DPWidgetDramaHomeParams params;

    public DramaHomeFragment(DPWidgetDramaHomeParams params) {
        this.params = params;
    }

    @Override
    public Object getLayout() {
        FrameLayout page = new FrameLayout(getContext());
        page.setPadding(0, DensityUtils.dp2px(params.mTopOffset), 0, 0);
        return page;
    }
}
