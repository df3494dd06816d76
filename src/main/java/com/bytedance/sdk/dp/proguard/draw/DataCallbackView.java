/*
 * Base for item views bound to data of type DT, adding progress, action, visibility, selection and
 * lifecycle hooks. Each hook is empty by default, so subclasses override only the ones they need;
 * isInteractive reports false unless overridden.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.app.Activity;

import com.bytedance.sdk.dp.core.business.view.holder.ItemView;
import com.bytedance.sdk.dp.proguard.adcache.AdItem.AdShowCallback;

/**
 * 操作原始数据的 View
 */
public abstract class DataCallbackView<DT> extends ItemView<DT> {

    public void onProgress(long position, int percent) {

    }

    public void onAction(Activity activity, AdShowCallback adShowCallback) {

    }

    public void onVisibilityChanged(boolean visible) {

    }

    public void onSelectedChanged(boolean isSelected) {

    }

    public boolean isInteractive() {
        return false;
    }

    public void onShow() {

    }

    public void onHide() {

    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void onDestroy() {
    }

}
