/*
 * Process-wide holder for one lazily built HttpClient and a Handler bound to the main thread.
 * getClient builds the client on first use through buildClient, adding a partner interceptor made
 * from DevInfo.sPartner. buildClient sets up a 20 MB disk cache, timeouts, a header network
 * interceptor and a TNC interceptor ahead of any interceptors the caller passes. Calling
 * buildClient again replaces the stored client.
 */
package com.bytedance.sdk.dp.proguard.netutil;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.proguard.http.Cache;
import com.bytedance.sdk.dp.proguard.http.HttpClient;
import com.bytedance.sdk.dp.proguard.http.Interceptor2;
import com.bytedance.sdk.dp.proguard.bt.HeaderInterceptor;
import com.bytedance.sdk.dp.proguard.request.PartnerInterceptor;
import com.bytedance.sdk.dp.proguard.bt.RequestBuilder;
import com.bytedance.sdk.dp.proguard.bt.TncInterceptor;

import com.bytedance.sdk.dp.utils.FileUtil;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.StringDecoder;

public class NetworkClient {
    /**
     * volatile together with the double check in getInstance lets the first call create the object
     * once, with no lock on later calls.
     */
    private static volatile NetworkClient instance = null;
    private HttpClient client;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private NetworkClient() {

    }

    public static NetworkClient getInstance() {
        if (instance == null) {
            synchronized (NetworkClient.class) {
                if (instance == null) {
                    instance = new NetworkClient();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a new RequestBuilder on each call; nothing is shared or cached.
     */
    public static RequestBuilder createPool() {
        return new RequestBuilder();
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * synchronized so that calls racing on the first use do not build two clients.
     */
    public synchronized HttpClient getClient() {
        if (client == null) {
            List<Interceptor2> interceptors = new ArrayList<>();
            interceptors.add(PartnerInterceptor.create(DevInfo.sPartner));
            // Because the constructor is private, this is the same object as this, so buildClient
            // sets the client field returned below.
            NetworkClient.getInstance().buildClient(interceptors);

            LG.e(StringDecoder.huren(""), StringDecoder.huren(""));
        }
        return client;
    }

    public void buildClient(List<Interceptor2> interceptors) {

        // The cache is limited to 20 * 1024 * 1024 = 20,971,520 bytes.
        File f = FileUtil.getCacheDir(InnerManager.getContext());
        HttpClient.Builder builder = new HttpClient.Builder()
                .cache(new Cache(f, 20 * 1024 * 1024))

                .connectTimeout(15, TimeUnit.SECONDS)

                .addNetworkInterceptor(HeaderInterceptor.getInstance())

                .addInterceptor(TncInterceptor.create())

                .readTimeout(25, TimeUnit.SECONDS)

                .writeTimeout(25, TimeUnit.SECONDS);

        // The caller's interceptors are added after the TNC interceptor, so they follow it in the
        // order they are added.
        for (Interceptor2 interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }

        client = builder.build();
    }
}
