/*
 * Builds a ROM version string for the running Android device. It first tests for a class looked up
 * by name, then matches Build.DISPLAY, Build.USER, Build.MANUFACTURER and Build.BRAND against
 * decoded keywords. System properties come through reflection or, failing that, an external
 * process. All entry points are static, and the result and flags live in shared static fields.
 * getRomVersion recomputes on each call unless the last result came from the plain display
 * fallback.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Locale;

public final class RomVersionHelper {

    /**
     * Last value computed by getRomVersion, overwritten on every computation, even with an empty
     * string.
     */
    private static String cachedValue;
    /**
     * Reflected property getter, looked up once and reused by later reflectGetprop calls.
     */
    private static Method systemPropertyGetter;
    private static final CharSequence vendorKeywordA = StringDecoder.decode("");
    private static final CharSequence vendorKeywordB = StringDecoder.decode("");
    private static final CharSequence vendorKeywordC = StringDecoder.decode("");

    /**
     * Set by checkVendorClass on a successful lookup. Nothing in this class clears it, so once
     * true, later checks report true even if the lookup fails.
     */
    public static boolean hasSystemClass = false;
    /**
     * Becomes true only when getRomVersion falls back to Build.DISPLAY, which enables reuse of
     * cachedValue.
     */
    public static boolean fallbackUsed = false;


    /**
     * Invokes the reflected getter statically (null receiver) with the property name. Any failure,
     * including a missing class or method, prints a stack trace and yields an empty string rather
     * than throwing.
     */
    private static String reflectGetprop(String property_name) {
        String valuereflect;

        try {
            if (systemPropertyGetter == null) {
                systemPropertyGetter = Class.forName(StringDecoder.decode("")).getMethod(StringDecoder.decode(""),
                        String.class);
            }

            valuereflect = (String) systemPropertyGetter.invoke(null, property_name);
        } catch (Exception ex) {
            ex.printStackTrace();
            valuereflect = "";
        }

        return valuereflect;
    }

    // Falls back to running the getprop command when reflection yields nothing.
    private static String execGetprop(String property_name) {
        String valueexec = reflectGetprop(property_name);

        if (!TextUtils.isEmpty(valueexec)) {
            return valueexec;
        }

        BufferedReader reader = null;
        String line = "";

        try {
            // Only the first line of the process output is kept. readLine yields null when there
            // is no output, so callers may receive null. Any Throwable leaves line at its last
            // value, the empty string if reading never happened.
            Process p = Runtime.getRuntime().exec(StringDecoder.decode("").concat(String.valueOf(property_name)));
            reader = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = reader.readLine();
            p.destroy();
        } catch (Throwable ex) {
        } finally {
            IoUtils.closeQuietly(reader);
        }

        return line;
    }

    private static boolean checkVendorClass() {
        try {
            Class.forName(StringDecoder.decode(""));
            hasSystemClass = true;
            return true;
        } catch (Exception e) {
            return hasSystemClass;
        }
    }

    public static String getRomVersion() {
        // The cache is only reused once the display id has served as the fallback.
        if (fallbackUsed && !TextUtils.isEmpty(cachedValue)) {
            return cachedValue;
        }

        boolean hasClass = checkVendorClass();
        String version = "";

        // Branch order decides the result. The vendor class check wins over all Build-field
        // checks, and the display fallback is reached only after every property probe comes back
        // empty.
        if (hasClass) {
            if (checkVendorClass()) {
                version = StringDecoder.decode("") + execGetprop(StringDecoder.decode("")) + StringDecoder.decode("") + Build.VERSION.INCREMENTAL;
            }
        } else {
            String display = Build.DISPLAY;
            if (display.contains(StringDecoder.decode("")) || StringDecoder.decode("").equals(Build.USER)) {
                if (display != null && display.toLowerCase(Locale.getDefault()).contains(StringDecoder.decode(""))) {
                    version = display;
                }
            } else if (checkManufacturer()) {
                if (checkManufacturer()) {
                    version = StringDecoder.decode("") + execGetprop(StringDecoder.decode("")) + StringDecoder.decode("") + display;
                }
            } else {
                String property;
                // From API 21 the property is read through execGetprop, while older releases use
                // readBuildProperty, which can return null; hence the null check below.
                if (Build.VERSION.SDK_INT >= 21) {
                    property = execGetprop(StringDecoder.decode(""));
                } else {
                    property = readBuildProperty();
                }

                String combined;
                if (property != null && property.toLowerCase(Locale.getDefault()).contains(StringDecoder.decode(""))) {
                    combined = property + StringDecoder.decode("") + display;
                } else {
                    combined = "";
                }

                if (!TextUtils.isEmpty(combined)) {
                    version = combined;
                } else {
                    String propertyValue = execGetprop(StringDecoder.decode(""));
                    if (!TextUtils.isEmpty(propertyValue) && propertyValue.toLowerCase(Locale.getDefault()).contains(vendorKeywordC)) {
                        version = execGetprop(StringDecoder.decode("")) + StringDecoder.decode("") + execGetprop(StringDecoder.decode(""));
                    } else if (!TextUtils.isEmpty(display) && display.toLowerCase(Locale.getDefault()).contains(vendorKeywordB)) {
                        version = display + StringDecoder.decode("") + execGetprop(StringDecoder.decode(""));
                    } else {
                        String makerAndBrand = Build.MANUFACTURER + Build.BRAND;
                        boolean brandMatches = false;
                        if (!TextUtils.isEmpty(makerAndBrand)) {
                            makerAndBrand = makerAndBrand.toLowerCase(Locale.getDefault());
                            if (makerAndBrand.contains(StringDecoder.decode("")) || makerAndBrand.contains(StringDecoder.decode(""))) {
                                brandMatches = true;
                            }
                        }

                        if (brandMatches) {
                            version = execGetprop(StringDecoder.decode("")) + StringDecoder.decode("") + display;
                        } else {
                            if (!TextUtils.isEmpty(execGetprop(StringDecoder.decode("")))) {
                                version = StringDecoder.decode("") + execGetprop(StringDecoder.decode("")) + StringDecoder.decode("") + display;
                            }

                            // If every probe returns empty or null, version ends up as
                            // Build.DISPLAY and fallbackUsed turns on. The next call then returns
                            // this cached display string without probing again.
                            if (TextUtils.isEmpty(version)) {
                                fallbackUsed = true;
                                version = display;
                            }
                        }
                    }
                }
            }
        }

        cachedValue = version;
        return version;
    }

    /**
     * Returns false for a null or empty manufacturer; otherwise it matches a decoded keyword
     * against the manufacturer lowercased with the default locale.
     */
    private static boolean checkManufacturer() {
        String makeV = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(makeV)) {
            makeV = makeV.toLowerCase(Locale.getDefault());
            return makeV.contains(StringDecoder.decode(""));
        }

        return false;
    }

    /**
     * Calls a declared static Build method reflectively after forcing access. A non-String result
     * maps to null and any failure to an empty string, so callers must treat both as no value.
     */
    private static String readBuildProperty() {
        String props;

        try {
            Method get = Build.class.getDeclaredMethod(StringDecoder.decode(""), String.class);
            get.setAccessible(true);
            Object result = get.invoke(null, StringDecoder.decode(""));
            props = result instanceof String ? (String) result : null;
        } catch (Throwable ex) {
            ex.printStackTrace();
            props = "";
        }

        return props;
    }
}
