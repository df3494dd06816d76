package com.alipay.android.phone.mrpc.core;

/** Stand-in for the RPC SDK's call settings (stubs/, see README): the gateway URL. */
public class aa {

    private String url;

    public void a(String url) {
        this.url = url;
    }

    public String a() {
        return url;
    }
}
