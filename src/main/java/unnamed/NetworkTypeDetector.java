package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.apm.insight.k.f;

public final class NetworkTypeDetector {

    /**
     * 返回网络类型对应的标签
     */
    public static String labelFor(f.b type) {
        String value = "";
        try {
            switch (type) {
                case e:
                    value = "";
                    break;
                case c:
                    value = "";
                    break;
                case d:
                    value = "";
                    break;
                case f:
                    value = "";
                    break;
                case b:
                    value = "";
                    break;
                case g:
                    value = "";
                    break;
                default:
                    return value;
            }
            value = u0d.huren(value);
        } catch (Exception ignore) {
        }
        return value;
    }

    /**
     * 返回当前网络类型的标签
     */
    public static String currentLabel(Context context) {
        return labelFor(detectType(context));
    }

    /**
     * 检测网络环境类型
     */
    private static f.b detectType(Context context) {
        try {
            final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(u0d.huren(""));
            if (cm == null) {
                return f.b.a;
            }
            final NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null || !info.isAvailable()) {
                return f.b.a;
            }
            final int type = info.getType();
            if (ConnectivityManager.TYPE_WIFI == type) {
                return f.b.e;
            }
            if (type == ConnectivityManager.TYPE_MOBILE) {
                final int stype = ((TelephonyManager) context.getSystemService(u0d.huren(""))).getNetworkType();
                switch (stype) {
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        return f.b.d;
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return f.b.c;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return f.b.f;
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return f.b.g;
                    default:
                        return f.b.b;
                }
            }
            return f.b.b;
        } catch (Throwable ignore) {
        }
        return f.b.b;
    }

    /**
     * 是否已联网
     */
    public static boolean isConnected(Context context) {
        try {
            final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(u0d.huren(""));
            if (cm == null) {
                return false;
            }
            final NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isAvailable();
        } catch (Exception ignore) {
            return false;
        }
    }
}
