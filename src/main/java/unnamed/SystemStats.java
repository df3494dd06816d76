package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.FileReader;

/** Memory figures of this process: the VM's used heap, the process's memory info and its resident size. */
public final class SystemStats {
    public static long currentVmMemory() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.totalMemory() - runtime.freeMemory();
    }

    public static Debug.MemoryInfo getMemoryInfo(int pid, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Debug.MemoryInfo[] infos = manager == null ? null : manager.getProcessMemoryInfo(new int[]{pid});
        return infos == null || infos.length == 0 ? null : infos[0];
    }

    /** The CPU time (clock ticks) this process has used: utime + stime of /proc/self/stat, 0 when unreadable. */
    public static long getAppCpuTime() {
        String[] fields = readFirstLine("/proc/self/stat");
        if (fields == null) {
            return 0;
        }
        // the name field (2nd) may hold spaces: count from the closing parenthesis
        String line = String.join(" ", fields);
        String[] rest = line.substring(line.lastIndexOf(')') + 2).split(" ");
        return Long.parseLong(rest[11]) + Long.parseLong(rest[12]);
    }

    /** The CPU time (clock ticks) of the whole device: the sum of the cpu line of /proc/stat, 0 when unreadable. */
    public static long getTotalCpuTime() {
        String[] fields = readFirstLine("/proc/stat");
        long total = 0;
        for (int i = 1; fields != null && i < fields.length; i++) {
            if (!fields[i].isEmpty()) {
                total += Long.parseLong(fields[i]);
            }
        }
        return total;
    }

    /** Clock ticks per second (USER_HZ). */
    public static long getClockTicks() {
        return 100L;
    }

    private static String[] readFirstLine(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line = reader.readLine();
            return line == null ? null : line.trim().split(" ");
        } catch (Exception e) {
            return null;
        }
    }

    /** The resident set size in kB (VmRSS of /proc/self/status), 0 when it can't be read. */
    public static long readMemoryKb() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/status"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("VmRSS:")) {
                    return Long.parseLong(line.replaceAll("[^0-9]", ""));
                }
            }
        } catch (Exception ignored) {
        }
        return 0;
    }
}
