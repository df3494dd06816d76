/*
 * Static helpers that fill a caller's JSONObject with build, display, locale, memory, identity,
 * app and network details, each under a decoded key. Every group of fields sits in its own try
 * block. A failure therefore skips only the remaining fields of that group and keeps everything
 * written before it. The supported-ABI string is worked out once and kept in a static field for
 * later calls. putFieldA, putFieldB and putFieldC each write one caller-supplied value under one
 * key.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.bytedance.apm.common.utility.NetworkUtils;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo {
    private static int cachedValueA = -1;
    private static int cachedValueB = -1;
    private static String cachedAbis;

    /**
     * Types not listed yield the empty string. A null type makes the enum switch throw
     * NullPointerException, which is caught, so it also yields the empty string.
     */
    private static String networkTypeName(NetworkUtils.NetworkType type) {
        String name = "";
        try {
            switch (type) {
                case WIFI:
                    name = StringDecoder.decode("");
                    break;
                case MOBILE_2G:
                    name = StringDecoder.decode("");
                    break;
                case MOBILE_3G:
                    name = StringDecoder.decode("");
                    break;
                case MOBILE_4G:
                    name = StringDecoder.decode("");
                    break;
                case MOBILE:
                    name = StringDecoder.decode("");
                    break;
                case MOBILE_5G:
                    name = StringDecoder.decode("");
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // ignore
        }
        return name;
    }

    /**
     * Not synchronized, so two threads may both compute on the first call, and both build the same
     * string. The joined form puts the separator only between entries, so three ABIs give first,
     * separator, second, separator, third.
     */
    private static String supportedAbis() {
        if (cachedAbis == null) {
            try {
                StringBuilder sb = new StringBuilder();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.SUPPORTED_ABIS.length > 0) {
                    for (int i = 0; i < Build.SUPPORTED_ABIS.length; i++) {
                        sb.append(Build.SUPPORTED_ABIS[i]);
                        if (i != Build.SUPPORTED_ABIS.length - 1) {
                            sb.append(StringDecoder.decode(""));
                        }
                    }
                } else {
                    // A null CPU_ABI makes this constructor throw, which lands in the catch and
                    // caches the fallback.
                    sb = new StringBuilder(Build.CPU_ABI);
                }
                // An empty list is cached as the same fallback that is used on error.
                if (TextUtils.isEmpty(sb.toString())) {
                    cachedAbis = StringDecoder.decode("");
                } else {
                    cachedAbis = sb.toString();
                }
            } catch (Exception ex) {
                cachedAbis = StringDecoder.decode("");
            }
        }
        return cachedAbis;
    }

    /**
     * Any exception from put is swallowed, and a null value removes the key instead of writing
     * null.
     */
    public static void putFieldA(JSONObject object, String value) {
        try {
            object.put(StringDecoder.decode(""), value);
        } catch (Exception e) {
            // ignore
        }
    }

    public static void putFieldB(JSONObject object, String value) {
        try {
            object.put(StringDecoder.decode(""), value);
        } catch (Exception e) {
            // ignore
        }
    }

    public static void putDeviceInfo(JSONObject object) {
        StringBuilder sb = new StringBuilder();
        try {
            // StringBuilder.append(null) appends the text null, so a null INCREMENTAL is still
            // written.
            sb.append(Build.VERSION.INCREMENTAL);
            if (sb.length() > 0) {
                object.put(StringDecoder.decode(""), sb.toString());
            }
            object.put(StringDecoder.decode(""), RomVersionHelper.getRomVersion());
        } catch (Throwable ignore) {
        }

        try {
            String channel = ContextUtils.getChannelName();
            // Writing an empty string keeps the key present even when no channel is known.
            if (TextUtils.isEmpty(channel)) {
                channel = "";
            }
            object.put(StringDecoder.decode(""), channel);
        } catch (Throwable ignore) {
        }

        try {
            DisplayMetrics dm = FeatureFlags.getAppContext().getApplicationContext().getResources().getDisplayMetrics();
            int densityDPI = dm.densityDpi;
            String densityText = StringDecoder.decode("");
            // Only 120, 240 and 320 dpi get their own label. Any other density, such as 480, keeps
            // the default label set above, while the raw dpi is written beside it.
            switch (densityDPI) {
                case 120:
                    densityText = StringDecoder.decode("");
                    break;
                case 240:
                    densityText = StringDecoder.decode("");
                    break;
                case 320:
                    densityText = StringDecoder.decode("");
                    break;
            }
            object.put(StringDecoder.decode(""), densityDPI);
            object.put(StringDecoder.decode(""), densityText);
            // Resolution is written as height first, then the separator, then width.
            object.put(StringDecoder.decode(""),
                    dm.heightPixels + StringDecoder.decode("") + dm.widthPixels);
        } catch (Exception e) {
            // ignore
        }

        try {
            String language = FeatureFlags.getAppContext().getApplicationContext().getResources().getConfiguration().locale.getLanguage();
            if (!TextUtils.isEmpty(language)) {
                object.put(StringDecoder.decode(""), language);
            }
            String region = Locale.getDefault().getCountry();
            if (!TextUtils.isEmpty(region)) {
                object.put(StringDecoder.decode(""), region);
            }
            // Integer division by 3,600,000 ms truncates toward zero and ignores daylight saving:
            // an offset of +5:30 (19,800,000 ms) gives 5, and -3:30 gives -3. The clamp then maps
            // +13 and +14 to 12.
            int tz = TimeZone.getDefault().getRawOffset() / (60 * 60 * 1000);
            tz = Math.min(tz, 12);
            tz = Math.max(tz, -12);
            object.put(StringDecoder.decode(""), tz);
        } catch (Exception e) {
            // ignore
        }

        try {
            // Only the free value is divided by 1024, with the remainder dropped; the total below
            // is written undivided.
            long avail = DeviceInfo2.getFreeMemory() / 1024L;
            object.put(StringDecoder.decode(""), avail);
        } catch (Exception e) {
            // ignore
        }

        try {
            long total = DeviceInfo2.getTotalMemory();
            object.put(StringDecoder.decode(""), total);
        } catch (Exception e) {
            // ignore
        }

        try {
            String deviceId = DeviceUtils.getDeviceId();
            object.put(StringDecoder.decode(""), deviceId);
        } catch (Exception e) {
            // ignore
        }

        try {
            object.put(StringDecoder.decode(""), StringDecoder.decode(""));
            String releaseKey = StringDecoder.decode("");
            String release = Build.VERSION.RELEASE;
            // A null RELEASE throws here and, being caught as Throwable, skips every later field
            // in this block.
            if (release.contains(StringDecoder.decode(""))) {
                object.put(releaseKey, release);
            } else {
                object.put(releaseKey, release + StringDecoder.decode(""));
            }
            object.put(StringDecoder.decode(""), Build.VERSION.SDK_INT);
            String model = Build.MODEL;
            String brand = Build.BRAND;
            // Prefixes the brand when the model lacks it, matching case-sensitively: brand Acme
            // with model X1 gives Acme X1, while model Acme X1 stays as it is. A null model falls
            // back to the brand alone.
            if (model == null) {
                model = brand;
            } else if (brand != null && !model.contains(brand)) {
                model = brand + " " + model;
            }
            object.put(StringDecoder.decode(""), model);
            object.put(StringDecoder.decode(""), brand);
            object.put(StringDecoder.decode(""), Build.MANUFACTURER);
            object.put(StringDecoder.decode(""), supportedAbis());
            Context context = FeatureFlags.getAppContext().getApplicationContext();
            String pkg = context.getPackageName();
            object.put(StringDecoder.decode(""), pkg);
            // getPackageInfo throws NameNotFoundException for an unknown package, which ends the
            // block. The app name is written only when it comes from a string resource, so a
            // labelRes of 0 leaves it out.
            ApplicationInfo applicationInfo = context.getPackageManager().getPackageInfo(pkg, 0).applicationInfo;
            if (applicationInfo != null) {
                int labelRes = applicationInfo.labelRes;
                if (labelRes > 0) {
                    object.put(StringDecoder.decode(""), context.getString(labelRes));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The two blocks are independent, but the first catches only JSONException, so any other
     * exception there leaves the method before the carrier fields are tried.
     */
    public static void putNetworkInfo(JSONObject object) {
        try {
            String networkType = networkTypeName(NetworkUtils.getNetworkType(FeatureFlags.getAppContext()));
            object.put(StringDecoder.decode(""), networkType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            TelephonyManager tm = (TelephonyManager) FeatureFlags.getAppContext().getApplicationContext()
                    .getSystemService(StringDecoder.decode(""));
            if (tm != null) {
                // Each operator value is written only when non-empty, so either may be absent from
                // the object.
                String carrier = tm.getNetworkOperatorName();
                if (!TextUtils.isEmpty(carrier)) {
                    object.put(StringDecoder.decode(""), carrier);
                }
                String mccMnc = tm.getNetworkOperator();
                if (!TextUtils.isEmpty(mccMnc)) {
                    object.put(StringDecoder.decode(""), mccMnc);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putFieldC(JSONObject object, String value) {
        try {
            object.put(StringDecoder.decode(""), value);
        } catch (Exception e) {
            // ignore
        }
    }
}
