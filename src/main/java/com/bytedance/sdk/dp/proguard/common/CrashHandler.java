package com.bytedance.sdk.dp.proguard.common;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.utils.CrashReporter;
import com.bytedance.sdk.dp.utils.FileUtils;
import com.bytedance.sdk.dp.utils.IOUtil;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.SpCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;

import unnamed.StringDecoder;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler previousHandler;
    private String crashDirPath;

    private CrashHandler() {
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        loadCrashDir();
    }

    private void loadCrashDir() {
        Context context = InnerManager.getContext();
        if (context == null) {
            return;
        }
        try {
            this.crashDirPath = FileUtils.getCrashDir(context).getAbsolutePath();
        } catch (Throwable th) {
        }
    }

    public static CrashHandler install() {
        return new CrashHandler();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        boolean contain = false;
        String exceptionStr = null;
        try {
            StringWriter info = new StringWriter();
            PrintWriter printWriter = new PrintWriter(info);
            e.printStackTrace(printWriter);
            exceptionStr = info.toString();
            if (exceptionStr != null) {
                contain = exceptionStr.contains(DPSdk.class.getPackage().getName());
            }
        } catch (Throwable th) {
            contain = false;
        }
        if (contain) {
            CrashReporter.report(exceptionStr, t);
            recordCrash(t, e);
        }
        if (this.previousHandler != null && this.previousHandler != this) {
            this.previousHandler.uncaughtException(t, e);
        }
    }

    // Counts SDK crashes; three crashes within five minutes trigger onCrashLoop and reset the record.
    private void recordCrash(Thread t, Throwable e) {
        Properties properties;
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            if (TextUtils.isEmpty(this.crashDirPath)) {
                loadCrashDir();
            }
            if (TextUtils.isEmpty(this.crashDirPath)) {
                IOUtil.closeIOQuietly(null, null);
                return;
            }
            File file = new File(this.crashDirPath, StringDecoder.huren(""));
            if (!file.exists() || !file.isFile() || !file.canRead()) {
                properties = new Properties();
                properties.setProperty(StringDecoder.huren(""), String.valueOf(1));
                properties.setProperty(StringDecoder.huren(""), String.valueOf(System.currentTimeMillis()));
                fileOutputStream = new FileOutputStream(file);
                properties.store(fileOutputStream, StringDecoder.huren(""));
                LG.e(StringDecoder.huren(""), StringDecoder.huren(""));
                IOUtil.closeIOQuietly(fileInputStream, fileOutputStream);
                return;
            }
            properties = new Properties();
            fileInputStream = new FileInputStream(file);
            properties.load(fileInputStream);
            String property = properties.getProperty(StringDecoder.huren(""), StringDecoder.huren(""));
            String property2 = properties.getProperty(StringDecoder.huren(""), StringDecoder.huren(""));
            int parseInt = Integer.valueOf(property).intValue();
            long longValue = Long.valueOf(property2).longValue();
            boolean z = false;
            if (System.currentTimeMillis() - longValue < 300000) {
                property = String.valueOf(parseInt + 1);
            } else {
                z = true;
                property = String.valueOf(1);
            }
            parseInt = Integer.parseInt(property);
            boolean z2 = parseInt >= 3;
            if (z2) {
                parseInt = 0;
            }
            LG.e(StringDecoder.huren(""), StringDecoder.huren("") + parseInt + StringDecoder.huren("") + z2 + StringDecoder.huren("") + z);
            if (z2) {
                try {
                    file.delete();
                } catch (Throwable th) {
                }
                onCrashLoop();
            } else {
                properties.setProperty(StringDecoder.huren(""), String.valueOf(parseInt));
                if (z) {
                    properties.setProperty(StringDecoder.huren(""), String.valueOf(System.currentTimeMillis()));
                }
                fileOutputStream = new FileOutputStream(file);
                properties.store(fileOutputStream, StringDecoder.huren(""));
            }
            IOUtil.closeIOQuietly(fileInputStream, fileOutputStream);
        } catch (Throwable th3) {
            try {
                LG.e(StringDecoder.huren(""), StringDecoder.huren(""), th3);
            } finally {
                IOUtil.closeIOQuietly(fileInputStream, fileOutputStream);
            }
        }
    }

    private void onCrashLoop() {
        SpCache.handleRepeatedCrash();
    }
}
