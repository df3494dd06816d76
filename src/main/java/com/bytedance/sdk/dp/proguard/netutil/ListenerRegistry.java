/*
 * Pauses and resumes image loading for one fixed tag through ImageLoader, so register must be
 * matched by a later unregister for loading under that tag to continue.
 */
package com.bytedance.sdk.dp.proguard.netutil;

import android.content.Context;

import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.utils.InnerManager;

import unnamed.StringDecoder;

public class ListenerRegistry {

    public static void register(Context context) {
        // A null context falls back to the context held by InnerManager.
        context = context == null ? InnerManager.getContext() : context;
        ImageLoader.with(context).pauseTag((Object) StringDecoder.huren(""));
    }

    public static void unregister(Context context) {
        context = context == null ? InnerManager.getContext() : context;
        ImageLoader.with(context).resumeTag((Object) StringDecoder.huren(""));
    }
}
