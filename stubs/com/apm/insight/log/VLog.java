package com.apm.insight.log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the log SDK's file log: the host points it at the directory that its log files are in
 * ({@link #init}); it hands out the files last written within a time window.
 */
public final class VLog {
    private static volatile File dir;

    public static void init(File logDir) {
        dir = logDir;
    }

    /** The paths of the log files last written between the two times (seconds), oldest first. */
    public static List<String> getLogFiles(long fromSeconds, long toSeconds) {
        List<String> files = new ArrayList<>();
        File[] all = dir == null ? null : dir.listFiles();
        if (all != null) {
            Arrays.sort(all, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
            for (File file : all) {
                long written = file.lastModified() / 1000;
                if (file.isFile() && written >= fromSeconds && written <= toSeconds) {
                    files.add(file.getAbsolutePath());
                }
            }
        }
        return files;
    }
}
