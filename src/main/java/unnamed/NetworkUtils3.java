/*
 * Reads the current network state through Android system services looked up by decoded names.
 * getNetworkType2 returns the telephony network type only when the active network is an available
 * mobile connection. isNetworkConnected reports whether any active network is connected. Both
 * absorb failures and return a default, -10000 or false. getNetworkType2 catches every Throwable,
 * but isNetworkConnected catches only Exception.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

public final class NetworkUtils3 {
    /**
     * get the network type.
     * @param context Context
     * @return the network type
     */
    public static int getNetworkType2(Context context) {
        // This value is returned whenever no type is read: the permission is not granted, there is
        // no active network, the network is unavailable or not mobile, or anything in the try
        // throws.
        int siNetWorkType = -10000;
        try {
            // If the service is not a ConnectivityManager, the cast throws ClassCastException,
            // which the catch below absorbs.
            ConnectivityManager siConnectivityManager =
                    (ConnectivityManager)
                            context.getSystemService(StringDecoder.decode(""));
            NetworkInfo siActiveNetworkInfo = null;
            // The active network is read only when the permission check returns
            // PERMISSION_GRANTED. Otherwise the info stays null and the result stays -10000.
            if (ContextCompat.checkSelfPermission(
                            context,
                            StringDecoder.decode(
                                    ""))
                    == PackageManager.PERMISSION_GRANTED) {
                siActiveNetworkInfo = siConnectivityManager.getActiveNetworkInfo();
            }
            // All three conditions must hold. For example, an available network of type TYPE_WIFI
            // fails the last test and returns -10000.
            if (siActiveNetworkInfo != null
                    && siActiveNetworkInfo.isAvailable()
                    && siActiveNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                TelephonyManager siTelephonyManager =
                        (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
                // Gives the TelephonyManager network type constant for the current cellular
                // connection.
                siNetWorkType = siTelephonyManager.getNetworkType();
            }
        } catch (Throwable ignore) {
        }
        return siNetWorkType;
    }

    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager siConnectivityManager =
                    (ConnectivityManager)
                            context.getSystemService(StringDecoder.decode(""));
            NetworkInfo siActiveNetworkInfo = null;
            // This check returns false for a null service without reaching the catch block.
            if (siConnectivityManager != null) {
                siActiveNetworkInfo = siConnectivityManager.getActiveNetworkInfo();
            }
            // This requires isConnected, not just isAvailable, so a network that is available but
            // not yet connected returns false.
            if (siActiveNetworkInfo != null && siActiveNetworkInfo.isConnected()) {
                return true;
            }
        } catch (Exception ignore) {
        }
        return false;
    }
}
