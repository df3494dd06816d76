package com.bytedance.sdk.djx;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.bytedance.sdk.djx.proguard.drama.DramaDetailFragment;
import com.bytedance.sdk.djx.proguard.draw.DrawFeedFragment;
import com.bytedance.sdk.djx.proguard.net.NetApi;
import com.bytedance.sdk.djx.proguard.net.ResponseCallback;
import com.bytedance.sdk.djx.proguard.response.PreloadResponse;
import com.bytedance.sdk.djx.utils.ActivityUtils;
import com.bytedance.sdk.djx.utils.InnerManager;

import org.json.JSONArray;
import org.json.JSONObject;

/** Entry of the drama SDK: its context, the factory of its screens and its data service. */
public final class DJXSdk {
    private static final IDJXWidgetFactory FACTORY = new IDJXWidgetFactory() {
        @Override
        public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
            return DramaDetailFragment.newInstance(params);
        }

        @Override
        public IDJXWidget createDraw(DJXWidgetDrawParams params) {
            DrawFeedFragment fragment = new DrawFeedFragment();
            fragment.setDrawParams(params);
            return fragment;
        }
    };

    private static final IDJXService SERVICE = (ids, callback) -> {
        JSONArray array = new JSONArray();
        for (Long id : ids) {
            array.put(id);
        }
        JSONObject body = new JSONObject();
        try {
            body.put("ids", array);
        } catch (Exception ignored) {
        }
        NetApi.post("djx/dramas", body, PreloadResponse::new, new ResponseCallback<PreloadResponse>() {
            @Override
            public void onSuccess(PreloadResponse response) {
                callback.onSuccess(response.getDramas(), null);
            }

            @Override
            public void onError(int code, String msg, PreloadResponse response) {
                callback.onError(code, msg);
            }
        });
    };

    private DJXSdk() {
    }

    /** Starts the SDK with the app's context; it follows the app's activities from then on. */
    public static void init(Context context) {
        InnerManager.setContext(context.getApplicationContext());
        if (context.getApplicationContext() instanceof Application) {
            ActivityUtils.register((Application) context.getApplicationContext());
        }
    }

    public static IDJXWidgetFactory factory() {
        return FACTORY;
    }

    public static IDJXService service() {
        return SERVICE;
    }
}
