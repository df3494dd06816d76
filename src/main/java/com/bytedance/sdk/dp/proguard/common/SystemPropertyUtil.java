/*
 * Answers device questions from Build fields, from whether a class can be loaded, and from a
 * property read by running an external command. hasPropertyKeyword goes through
 * getPropertyWithTimeout, which first reads a value cached in SpCache. Only when that is empty
 * does it run a PropertyReadTask on TaskExecutor. The task executes the command through
 * execCommandLine and stores any non-empty result back in the cache, so later calls skip the
 * command.
 */
package com.bytedance.sdk.dp.proguard.common;

import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.dp.proguard.threading.PriorityTask;
import com.bytedance.sdk.dp.proguard.threading.TaskExecutor;
import com.bytedance.sdk.dp.proguard.threading.TimedFutureTask;
import com.bytedance.sdk.dp.utils.IOUtil;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.SpCache;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import unnamed.StringDecoder;

public class SystemPropertyUtil {
    private static final CharSequence propNameKey = StringDecoder.huren("");
    private static final CharSequence vendorKeyword = StringDecoder.huren("");
    private static final CharSequence keywordFilter = StringDecoder.huren("");

    public static boolean classFound = false;
    public static boolean classChecked = false;

    public static String getSystemProperty(String str) {
        return execCommandLine(str);
    }

    /**
     * The lookup runs once: a failure leaves classFound false but still sets classChecked, so
     * later calls return false without retrying.
     */
    public static boolean isClassPresent() {
        if (!classChecked) {
            try {
                Class.forName(StringDecoder.huren(""));

                classFound = true;
            } catch (Exception e) {
            }
            classChecked = true;
        }
        return classFound;
    }

    public static boolean hasPropertyKeyword() {
        String propertyWithTimeout = getPropertyWithTimeout(StringDecoder.huren(""));
        // The value is lowercased before the contains test; an empty result from a timeout or
        // failure means false.
        if (!TextUtils.isEmpty(propertyWithTimeout) && propertyWithTimeout.toLowerCase().contains(keywordFilter)) {
            return true;
        }
        return false;
    }

    public static boolean isManufacturerVendor() {
        String str = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(str) && str.toLowerCase().contains(StringDecoder.huren(""))) {
            return true;
        }
        return false;
    }

    /**
     * BRAND is tested for one prefix and, failing that, MANUFACTURER for another, both lowercased;
     * any throwable yields false.
     */
    public static boolean isBrandPrefixed() {
        try {
            String str = Build.BRAND;
            if (!TextUtils.isEmpty(str) && str.toLowerCase().startsWith(StringDecoder.huren(""))) {
                return true;
            }
            String manufacturer = Build.MANUFACTURER;
            if (TextUtils.isEmpty(manufacturer) || !manufacturer.toLowerCase().startsWith(StringDecoder.huren(""))) {
                return false;
            }
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    private static String readCachedProperty() {
        try {
            // The cache is read under a fixed key, whatever property getPropertyWithTimeout was
            // asked for, and any cache error gives an empty string.
            String str = SpCache.getPropCache().getString(StringDecoder.huren(""), "");
            LG.i(StringDecoder.huren(""), StringDecoder.huren("") + str);
            return str;
        } catch (Throwable e) {
            return "";
        }
    }

    public static boolean isSpecialVendor() {
        // MANUFACTURER and BRAND are joined and lowercased, so a match in either field returns
        // true.
        String lowerCase = (Build.MANUFACTURER + Build.BRAND);
        if (TextUtils.isEmpty(lowerCase)) {
            return false;
        }

        lowerCase = lowerCase.toLowerCase();
        if (lowerCase.contains(StringDecoder.huren("")) || lowerCase.contains(StringDecoder.huren(""))) {
            return true;
        }
        return false;
    }

    private static String getPropertyWithTimeout(String str) {
        String systemProperty = "";
        try {
            systemProperty = readCachedProperty();
            if (TextUtils.isEmpty(systemProperty)) {
                PropertyReadTask propertyReadTask = new PropertyReadTask(str);
                final TimedFutureTask timedFutureTask = new TimedFutureTask<>(propertyReadTask, 5, 1);
                TaskExecutor.getInstance().execute(new PriorityTask() {
                    @Override
                    public void run() {
                        timedFutureTask.run();
                    }
                });
                // The caller blocks for at most one second; a timeout, an interruption or a task
                // failure lands in the empty catch and leaves the result empty.
                systemProperty = (String) timedFutureTask.get(1L, TimeUnit.SECONDS);
            }
        } catch (Throwable e) {
        }
        return systemProperty == null ? "" : systemProperty;
    }

    /**
     * Runs a fixed command prefix plus the argument, reads only the first output line, then
     * destroys the process. On any throwable it logs, closes the reader and returns whatever was
     * read before the failure. readLine gives null when there is no output, and the callers treat
     * that as empty.
     */
    private static String execCommandLine(String str) {
        String readLine = "";
        BufferedReader bufferedReader = null;
        try {
            Process exec = Runtime.getRuntime().exec(StringDecoder.huren("") + str);
            bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream()), 1024);
            readLine = bufferedReader.readLine();
            exec.destroy();
        } catch (Throwable th) {
            try {
                LG.e(StringDecoder.huren(""), StringDecoder.huren("") + str, th);
            } finally {
                IOUtil.closeIOQuietly(bufferedReader);
            }
            return readLine;
        }
        IOUtil.closeIOQuietly(bufferedReader);
        return readLine;
    }

    /**
     * Runs on the executor thread, times the command and logs the value with the elapsed
     * milliseconds. It caches only non-empty results, so a failed read is retried on the next
     * call; cache write errors are ignored.
     */
    public static class PropertyReadTask implements Callable<String> {
        private String commandLine;

        public PropertyReadTask(String str) {
            this.commandLine = str;
        }

        @Override
        public String call() throws Exception {
            long currentTimeMillis = System.currentTimeMillis();
            String systemProperty = SystemPropertyUtil.getSystemProperty(this.commandLine);
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + systemProperty + StringDecoder.huren("") + elapsedMillis);
            if (!TextUtils.isEmpty(systemProperty)) {
                try {
                    LG.w(StringDecoder.huren(""), StringDecoder.huren("") + systemProperty);
                    SpCache.getPropCache().put(StringDecoder.huren(""), systemProperty);
                } catch (Throwable e) {
                }
            }
            return systemProperty;
        }
    }

}
