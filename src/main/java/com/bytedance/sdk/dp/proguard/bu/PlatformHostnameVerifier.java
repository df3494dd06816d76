/*
 * Hostname verifier that defers to the platform's default HttpsURLConnection verifier, shared
 * through the single INSTANCE.
 */
package com.bytedance.sdk.dp.proguard.bu;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class PlatformHostnameVerifier implements HostnameVerifier {
    public static final PlatformHostnameVerifier INSTANCE = new PlatformHostnameVerifier();

    private PlatformHostnameVerifier() {
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // A null hostname is rejected before the platform verifier is consulted.
        return hostname != null
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
