package com.bytedance.sdk.djx.core.act;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.bytedance.sdk.djx.utils.InnerManager;
import com.bytedance.sdk.djx.utils.NetworkMonitor;
import com.bytedance.sdk.djx.utils.NetworkUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hears the system's connectivity broadcasts while a listener is registered, and hands on type changes. */
public class DJXGlobalReceiver extends BroadcastReceiver {
    private static final List<ConnectivityListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static DJXGlobalReceiver receiver;
    private static int lastType = -1;

    public static synchronized void addListener(ConnectivityListener listener) {
        if (listener == null || LISTENERS.contains(listener)) {
            return;
        }
        LISTENERS.add(listener);
        Context context = InnerManager.getContext();
        if (receiver == null && context != null) {
            lastType = NetworkUtils.getNetworkType(context);
            receiver = new DJXGlobalReceiver();
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static synchronized void removeListener(ConnectivityListener listener) {
        LISTENERS.remove(listener);
        Context context = InnerManager.getContext();
        if (LISTENERS.isEmpty() && receiver != null && context != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int type = NetworkUtils.getNetworkType(context);
        int last = lastType;
        lastType = type;
        if (type == last) {
            return;
        }
        for (ConnectivityListener listener : LISTENERS) {
            listener.onNetworkChanged(type, last);
        }
        NetworkMonitor.getInstance().notifyChanged();
    }
}
