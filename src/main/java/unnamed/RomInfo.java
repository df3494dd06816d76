/*
 * Builds a text describing the device's system build by probing in a fixed order: a class-presence
 * check, then Build.DISPLAY and Build.USER, then the manufacturer, then several system properties,
 * and last Build.DISPLAY alone. Property values come from runGetprop, which first tries a method
 * found by reflection and cached in systemGetPropMethod, then falls back to running an external
 * command. Every call stores its result in cachedRom, but getRomInfo returns that cache early only
 * after the last-resort branch has set fallbackUsed.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Locale;

public final class RomInfo {
    private static final CharSequence markerOne = StringDecoder.decode("");
    private static final CharSequence markerTwo = StringDecoder.decode("");
    private static final CharSequence markerThree = StringDecoder.decode("");
    /**
     * Found once by getSystemProp and reused; stays null if the lookup fails, so the next call
     * tries again.
     */
    private static Method systemGetPropMethod;
    /**
     * Last computed result, written on every path of getRomInfo, including an empty one.
     */
    private static String cachedRom;
    /**
     * Set true by isClassPresent once the probed class loads; never reset to false.
     */
    public static boolean classAvailable = false;
    /**
     * Set only when every probe fails and Build.DISPLAY is used as is.
     */
    public static boolean fallbackUsed = false;

    private static String runGetprop(String propertyName) {
        // The reflective lookup goes first; a null or empty result falls through to the command.
        String result = getSystemProp(propertyName);
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        result = "";
        BufferedReader input = null;
        try {
            // Appends the property name to a decoded command prefix and reads only the first
            // output line; readLine gives null on empty output, so result can be null, while a
            // failing exec leaves it empty.
            Process p = Runtime.getRuntime().exec(StringDecoder.decode("") + propertyName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            result = input.readLine();
            p.destroy();
        } catch (Throwable throwable) {
            // keep whatever was read so far
        } finally {
            // Runs whether or not the command succeeded; input is still null if exec threw.
            IoUtils.close(input);
        }
        return result;
    }

    public static String getRomInfo() {
        // The cache is used only after the fallback branch ran and left a non-empty value; every
        // other result is recomputed on each call.
        if (fallbackUsed && !TextUtils.isEmpty(cachedRom)) {
            return cachedRom;
        }

        String rom = "";
        // Both calls give the same answer once the class has loaded, because classAvailable is
        // never cleared.
        if (isClassPresent()) {
            if (isClassPresent()) {
                rom = StringDecoder.decode("") + runGetprop(StringDecoder.decode("")) + StringDecoder.decode("") + Build.VERSION.INCREMENTAL;
            }
        } else {
            String display = Build.DISPLAY;
            boolean displayMatches = false;
            // Either a marker in Build.DISPLAY or an exact match on Build.USER selects the branch
            // that reuses the display string.
            if (display.contains(StringDecoder.decode("")) || StringDecoder.decode("").equals(Build.USER)) {
                displayMatches = true;
            }

            if (displayMatches) {
                if (display != null) {
                    // rom is set only if the lower-cased display also holds a marker; otherwise it
                    // stays empty, is cached empty, and fallbackUsed stays false.
                    if (display.toLowerCase(Locale.getDefault()).contains(StringDecoder.decode(""))) {
                        rom = display;
                    }
                }
            } else if (checkManufacturer()) {
                if (checkManufacturer()) {
                    rom = StringDecoder.decode("") + runGetprop(StringDecoder.decode("")) + StringDecoder.decode("") + display;
                }
            } else {
                String line = "";
                // API level 21 and above reads the property through runGetprop; older levels call
                // the reflected Build method in getPropViaBuild.
                if (Build.VERSION.SDK_INT >= 21) {
                    line = runGetprop(StringDecoder.decode(""));
                } else {
                    line = getPropViaBuild();
                }
                String rom2 = "";
                // line can be null from either source, so it is checked before lower-casing.
                if (line != null && line.toLowerCase(Locale.getDefault()).contains(StringDecoder.decode(""))) {
                    rom2 = line + StringDecoder.decode("") + display;
                }

                if (!TextUtils.isEmpty(rom2)) {
                    rom = rom2;
                } else {
                    String propValue = runGetprop(StringDecoder.decode(""));
                    boolean matched = false;
                    // Text is lower-cased with the default locale before matching markerThree, as
                    // is done below for markerTwo and the manufacturer text.
                    if (!TextUtils.isEmpty(propValue) && propValue.toLowerCase(Locale.getDefault()).contains(markerThree)) {
                        matched = true;
                    }
                    if (matched) {
                        rom = runGetprop(StringDecoder.decode("")) + StringDecoder.decode("") + runGetprop(StringDecoder.decode(""));
                    } else {
                        boolean displayHasMarker = false;
                        if (!TextUtils.isEmpty(display) && display.toLowerCase(Locale.getDefault()).contains(markerTwo)) {
                            displayHasMarker = true;
                        }

                        if (displayHasMarker) {
                            rom = display + StringDecoder.decode("") + runGetprop(StringDecoder.decode(""));
                        } else {
                            // Joins manufacturer and brand so one pair of contains tests covers
                            // both; a null field becomes the text null rather than throwing.
                            String manufacturer = Build.MANUFACTURER + Build.BRAND;
                            matched = false;
                            if (!TextUtils.isEmpty(manufacturer)) {
                                manufacturer = manufacturer.toLowerCase(Locale.getDefault());
                                if (manufacturer.contains(StringDecoder.decode("")) || manufacturer.contains(StringDecoder.decode(""))) {
                                    matched = true;
                                }
                            }
                            if (matched) {
                                rom = runGetprop(StringDecoder.decode("")) + StringDecoder.decode("") + display;
                            } else {
                                // An empty property leaves rom empty for the display fallback
                                // below; otherwise the property is read a second time for the
                                // concatenation, so the command may run twice.
                                if (TextUtils.isEmpty(runGetprop(StringDecoder.decode("")))) {
                                } else {
                                    rom = StringDecoder.decode("") + runGetprop(StringDecoder.decode("")) + StringDecoder.decode("") + display;
                                }

                                // This is the only path that sets fallbackUsed, which makes later
                                // calls return cachedRom while it is non-empty.
                                if (TextUtils.isEmpty(rom)) {
                                    fallbackUsed = true;
                                    rom = display;
                                }
                            }
                        }
                    }
                }
            }
        }
        cachedRom = rom;
        return rom;
    }

    /**
     * Returns true only for a non-empty Build.MANUFACTURER whose lower-case form contains a
     * decoded marker.
     */
    private static boolean checkManufacturer() {
        String manu = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manu)) {
            manu = manu.toLowerCase(Locale.getDefault());
            return manu.contains(StringDecoder.decode(""));
        }
        return false;
    }

    private static String getPropViaBuild() {
        String value = "";
        Object invoked;
        try {
            // Looks up a declared Build method taking one String by a decoded name and calls it
            // statically; setAccessible allows a non-public method to be invoked.
            java.lang.reflect.Method method = Build.class.getDeclaredMethod(StringDecoder.decode(""), String.class);
            method.setAccessible(true);
            invoked = method.invoke(null, StringDecoder.decode(""));
            // A non-String result yields null, which getRomInfo checks for; any thrown error
            // yields an empty string.
            value = null;
            if (invoked instanceof String) {
                value = (String) invoked;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            value = "";
        }
        return value;
    }

    private static String getSystemProp(String propName) {
        String ret;
        try {
            // The reflective lookup runs only while the cached Method is null.
            if (systemGetPropMethod == null) {
                Class<?> clazz = Class.forName(StringDecoder.decode(""));
                systemGetPropMethod = clazz.getMethod(StringDecoder.decode(""), new Class<?>[]{String.class});
            }
            Object[] arrayOfObject = new Object[1];
            arrayOfObject[0] = propName;
            // Invokes the cached static method with the property name; any Exception, including a
            // failed cast to String, gives an empty string.
            ret = (String) systemGetPropMethod.invoke(null, arrayOfObject);
        } catch (Exception e) {
            e.printStackTrace();
            ret = "";
        }
        return ret;
    }

    private static boolean isClassPresent() {
        try {
            // Only a successful load sets classAvailable; a caught failure returns the earlier
            // value, so once true it stays true for the life of the process.
            Class.forName(StringDecoder.decode(""));
            classAvailable = true;
        } catch (Exception localException) {
            return classAvailable;
        }
        return classAvailable;
    }
}
