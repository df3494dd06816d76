package com.bytedance.sdk.dp.utils;

import java.io.File;
import java.io.FileWriter;

/**
 * Keeps the trace of a crash of the SDK in its crash directory.
 */
public class CrashReporter {
    public static void report(String trace, Thread thread) {
        FileWriter writer = null;
        try {
            File file = new File(FileUtils.getCrashDir(InnerManager.getContext()), System.currentTimeMillis() + ".txt");
            writer = new FileWriter(file);
            writer.write((thread == null ? "" : thread.getName() + "\n") + trace);
        } catch (Throwable e) {
            LG.e("CrashReporter", "write failed", e);
        } finally {
            IOUtil.closeIOQuietly(writer);
        }
    }
}
