package com.bytedance.sdk.djx.core.act;

/** Hears the network type change: 0 none, else a {@link com.bytedance.sdk.djx.utils.NetworkUtils} type. */
public interface ConnectivityListener {
    void onNetworkChanged(int type, int lastType);
}
