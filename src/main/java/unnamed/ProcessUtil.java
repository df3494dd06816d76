package unnamed;

import android.app.Application;
import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/** This process's name and its status line from /proc. */
public final class ProcessUtil {
    private static String name;

    private ProcessUtil() {
    }

    public static String getName() {
        if (name == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                name = Application.getProcessName();
            } else {
                String line = readLine("/proc/self/cmdline");
                name = line == null ? "" : line.trim();
            }
        }
        return name;
    }

    /** The process's /proc stat line (state, parent, times), or null where /proc can't be read. */
    public static String readStat() {
        return readLine("/proc/self/stat");
    }

    private static String readLine(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line = reader.readLine();
            return line == null ? null : line.replace('\0', ' ');
        } catch (IOException e) {
            return null;
        }
    }
}
