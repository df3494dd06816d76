package com.bytedance.sdk.djx.core.act;

/** {@link ConnectivityListener} under the name some screens use. */
public interface NetworkListener extends ConnectivityListener {
}
