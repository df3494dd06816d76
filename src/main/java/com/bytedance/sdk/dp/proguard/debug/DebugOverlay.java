package com.bytedance.sdk.dp.proguard.debug;

import android.content.Context;
import android.util.Base64;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.utils.DensityUtils;
import com.bytedance.sdk.dp.utils.EncryptUtils;
import com.bytedance.sdk.dp.utils.Reflector;
import com.bytedance.sdk.dp.utils.SignUtils;

import unnamed.StringDecoder;

/**
 * Test-mode overlay label and build flags read through reflection.
 */
public class DebugOverlay {

    /**
     * Add a yellow label to the container when test mode is on.
     *
     * @param root the parent container
     * @return the new label, or null if the container is null or test mode is off
     */
    public static TextView addOverlayView(ViewGroup root) {
        if (!canShowOverlay(root)) {
            return null;
        }

        Context context = root.getContext();
        TextView label = new TextView(context);
        label.setTextSize(20);
        label.setGravity(17);
        label.setTextColor(0xFFFFFF00);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.topMargin = DensityUtils.dp2px(50.0f);

        root.addView(label, params);
        return label;
    }

    public static boolean canShowOverlay(ViewGroup root) {
        return root != null && DebugFlags.isTestMode();
    }

    /**
     * Encrypt the payload and prefix the key to the Base64 result.
     *
     * @return key followed by the encoded ciphertext
     */
    public static String encrypt(String payload) {
        String key = SignUtils.createKey(SignUtils.createSeed());
        byte[] data = EncryptUtils.encrypt(payload, key);
        return key + Base64.encodeToString(data, Base64.DEFAULT);
    }

    /**
     * Helper to query build flags through reflection.
     */
    public static class DebugFlags {
        public static boolean isEnabled() {
            try {
                return (Boolean) Reflector
                        .on(StringDecoder.huren(""))
                        .field(StringDecoder.huren(""))
                        .get();
            } catch (Throwable ignored) {
                return true;
            }
        }

        public static String getChannel() {
            try {
                return (String) Reflector
                        .on(StringDecoder.huren(""))
                        .field(StringDecoder.huren(""))
                        .get();
            } catch (Throwable ignored) {
                return null;
            }
        }

        public static boolean isTestMode() {
            try {
                return (Boolean) Reflector
                        .on(StringDecoder.huren(""))
                        .field(StringDecoder.huren(""))
                        .get();
            } catch (Throwable ignored) {
                return false;
            }
        }

        public static boolean isDebugBuild() {
            try {
                return (Boolean) Reflector
                        .on(StringDecoder.huren(""))
                        .field(StringDecoder.huren(""))
                        .get();
            } catch (Throwable ignored) {
                return false;
            }
        }
    }
}
