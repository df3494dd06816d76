/*
 * Checks widget parameters and opens the news detail activity for the pushed group id, with ad
 * info turned off and no preloaded item.
 */
package com.bytedance.sdk.dp.proguard.common;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.core.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.core.business.bunewsdetail.NewsDetailParams;
import com.bytedance.sdk.dp.utils.LG;

import unnamed.StringDecoder;

public class NewsDetailOpener {
    private static final String TAG = StringDecoder.huren("");

    public static void openNewsDetail(DPWidgetNewsParams params) {
        if (params == null) {
            LG.e(TAG, StringDecoder.huren(""));
            return;
        }
        // A null or empty group id is logged and stops here, so the activity is never started
        // without an id to set.
        if (TextUtils.isEmpty(params.mPushGroupId)) {
            LG.e(TAG, StringDecoder.huren(""));
            return;
        }
        LG.e(TAG, StringDecoder.huren("") + params.mPushGroupId);
        NewsDetailParams builder = NewsDetailParams.obtain()
                .setAdInfo(false, 0L)
                .setCategory(params.mChannelCategory)
                .setItem(null)
                .setGroupId(params.mPushGroupId);
        // The caller's widget params are attached to the built detail params before
        // DPNewsDetailActivity.start receives them.
        DPNewsDetailActivity.start(builder.setWidgetParams(params));
    }

}
