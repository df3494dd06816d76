/*
 * Wraps a socket factory taken from an SSLContext whose trust manager delegates to the platform's
 * default X.509 trust manager. It sets one fixed list of enabled protocols on every SSL socket it
 * creates, and that list is chosen once per class load from the device API level. Every
 * createSocket overload follows the same path: call the wrapped factory, apply the protocols,
 * return the socket. If the SSLContext could not be set up, delegate stays null, and every method
 * then returns null instead of throwing.
 */
package com.bytedance.sdk.dp.proguard.bu;

import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import unnamed.StringDecoder;

public class TlsSocketFactory extends SSLSocketFactory {
    /**
     * Filled by the static block below according to API level: three names from 26 up, four from
     * 16 to 25, two below 16. It is shared by every instance.
     */
    private static String[] enabledProtocols;
    /**
     * Stays null when the constructor's SSLContext setup throws.
     */
    private SSLSocketFactory delegate;

    static {
        if (Build.VERSION.SDK_INT >= 26) {
            enabledProtocols = new String[]{
                    StringDecoder.huren(""),
                    StringDecoder.huren(""),
                    StringDecoder.huren("")
            };
        } else if (Build.VERSION.SDK_INT >= 16) {
            enabledProtocols = new String[]{
                    StringDecoder.huren(""),
                    StringDecoder.huren(""),
                    StringDecoder.huren(""),
                    StringDecoder.huren("")
            };
        } else {
            enabledProtocols = new String[]{
                    StringDecoder.huren(""),
                    StringDecoder.huren("")
            };
        }
    }

    public TlsSocketFactory() {
        try {
            // Initialising with the trustManager field means server chains are checked by the
            // platform trust manager, and the null key-manager argument offers no client
            // certificate. Any failure is logged and leaves delegate null.
            SSLContext context = SSLContext.getInstance(StringDecoder.huren(""));
            context.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            delegate = context.getSocketFactory();
        } catch (Exception e) {
            Log.e(StringDecoder.huren(""),
                    StringDecoder.huren(""), e);
        }
    }

    /**
     * Resolved once when the class loads. If no default X.509 trust manager is found it stays
     * null, and trustManager below then rejects every chain.
     */
    private static final X509TrustManager platformTrustManager = findPlatformTrustManager();

    // Checks certificates against the system's default trust store.
    public static final X509TrustManager trustManager = new X509TrustManager() {
        // With no platform trust manager, every client chain is rejected by throwing rather than
        // accepted.
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (platformTrustManager == null) {
                throw new CertificateException();
            }
            platformTrustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Same rule as for client chains: without the platform trust manager every server
            // chain fails with CertificateException.
            if (platformTrustManager == null) {
                throw new CertificateException();
            }
            platformTrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Returns an empty array rather than null when there is no platform trust manager.
            if (platformTrustManager == null) {
                return new X509Certificate[0];
            }
            return platformTrustManager.getAcceptedIssuers();
        }
    };

    // Returns the system's default X.509 trust manager, or null when none is available.
    private static X509TrustManager findPlatformTrustManager() {
        try {
            // Initialising with a null KeyStore makes the factory use the system default trust
            // store, and the first X509TrustManager it yields is taken. Any exception falls
            // through to null.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * Sockets that are not SSLSockets are left unchanged.
     */
    private static void enableProtocols(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(enabledProtocols);
        }
    }

    @Override
    public Socket createSocket(Socket socket, String s, int i,
                               boolean b) throws IOException {
        // This overload layers TLS over an already connected socket; per the SSLSocketFactory
        // contract, s, i and b are the host, port and autoClose flag.
        Socket sock = null;
        if (delegate != null) {
            sock = delegate.createSocket(socket, s, i, b);
            enableProtocols(sock);
        }
        return sock;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Returns null rather than an empty array when the delegate is missing, and likewise for
        // supported suites below.
        if (delegate != null) {
            return delegate.getDefaultCipherSuites();
        }
        return null;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        if (delegate != null) {
            return delegate.getSupportedCipherSuites();
        }
        return null;
    }

    @Override
    public Socket createSocket(String host, int port)
            throws IOException {
        Socket sock = null;
        if (delegate != null) {
            sock = delegate.createSocket(host, port);
            enableProtocols(sock);
        }
        return sock;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost,
                               int localPort) throws IOException {
        Socket sock = null;
        if (delegate != null) {
            sock = delegate.createSocket(host, port, localHost, localPort);
            enableProtocols(sock);
        }
        return sock;
    }

    @Override
    public Socket createSocket(InetAddress host, int port)
            throws IOException {
        Socket sock = null;
        if (delegate != null) {
            sock = delegate.createSocket(host, port);
            enableProtocols(sock);
        }
        return sock;
    }

    @Override
    public Socket createSocket(InetAddress address, int port,
                               InetAddress localAddress, int localPort) throws IOException {
        Socket sock = null;
        if (delegate != null) {
            sock = delegate.createSocket(address, port, localAddress, localPort);
            enableProtocols(sock);
        }
        return sock;
    }

    @Override
    public Socket createSocket() throws IOException {
        // The unconnected socket gets its protocols set here, before any connect or handshake
        // happens.
        Socket sock = null;
        if (delegate != null) {
            sock = delegate.createSocket();
            enableProtocols(sock);
        }
        return sock;
    }

}
