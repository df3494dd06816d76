/*
 * Builds the BaseLabelView subclass chosen by an int type code and passes along the stored view
 * and AdItem; types 1, 2 and 3 each map to a different holder.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.proguard.adcache.AdItem;

public class ViewFactory {

    private final int type;
    private final View view;
    private final AdItem dataModel;

    public ViewFactory(int type, View view, AdItem dataModel) {
        this.type = type;
        this.view = view;
        this.dataModel = dataModel;
    }

    public BaseLabelView create() {

        switch (type) {
            case 1: {
                return new DrawAdCardHolder(view, dataModel);
            }
            case 2: {
                return new DrawAdLiveCardHolder(view, dataModel);
            }
            case 3: {
                return new DrawAdCouponHolder(view, dataModel);
            }
        }

        // Any other type yields null, so callers must check for it.
        return null;
    }

}
