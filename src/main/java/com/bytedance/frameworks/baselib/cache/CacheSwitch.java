/*
 * Global on/off switch whose answer comes from a Provider. The default DisabledProvider reports
 * false until setProvider installs another one, and toBytes encodes strings to bytes.
 */
package com.bytedance.frameworks.baselib.cache;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import unnamed.StringDecoder;

public final class CacheSwitch {
    private static boolean providerSet;
    private static Provider provider = new DisabledProvider();

    public interface Provider {
        boolean isEnabled(Context context);
    }

    public static final class DisabledProvider implements Provider {
        @Override // com.bytedance.frameworks.baselib.cache.CacheSwitch.Provider
        public final boolean isEnabled(Context context) {
            return false;
        }
    }

    // only the first provider set is kept
    public static void setProvider(Provider newProvider) {
        if (providerSet) {
            return;
        }
        provider = newProvider;
        providerSet = true;
    }

    public static boolean isEnabled(Context context) {
        // Forwards the context to whichever provider is current.
        return provider.isEnabled(context);
    }

    public static byte[] toBytes(String text) {
        try {
            // Null or empty text yields null rather than an empty array; if the named encoding is
            // unsupported, the platform default charset is used instead.
            if (text == null || text.length() <= 0) {
                return null;
            }
            return text.getBytes(StringDecoder.decode(""));
        } catch (UnsupportedEncodingException e) {
            return text.getBytes();
        }
    }
}
