package com.bytedance.apm6.dd.cc;

import android.content.Context;

import com.bytedance.apm.common.utility.NetworkUtils;

/** Stand-in for the APM SDK's network-state reader (com.bytedance.apm6.dd.cc.d): the state of the active network. */
public final class d {

    public static b huren(Context context) {
        return new b(NetworkUtils.qishi(context));
    }

    /** A network state: its type's name, and whether it is a cellular one of a known (a) or other (b) generation. */
    public static final class b {
        public final String m;
        private final NetworkUtils.NetworkType type;

        b(NetworkUtils.NetworkType type) {
            this.type = type;
            this.m = type.name();
        }

        public boolean a() {
            return type == NetworkUtils.NetworkType.MOBILE_2G || type == NetworkUtils.NetworkType.MOBILE_3G
                    || type == NetworkUtils.NetworkType.MOBILE_4G || type == NetworkUtils.NetworkType.MOBILE_5G;
        }

        public boolean b() {
            return type == NetworkUtils.NetworkType.MOBILE;
        }
    }
}
