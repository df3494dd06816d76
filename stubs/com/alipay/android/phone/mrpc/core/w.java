package com.alipay.android.phone.mrpc.core;

/** Stand-in for the RPC SDK's factory of service proxies (stubs/, see README). */
public interface w {
    <T> T a(Class<T> service, aa config);
}
