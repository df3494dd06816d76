package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Map;

/** Reads the threads of a process from /proc/PID/task/TID/stat. */
public final class ThreadStatReader {
    private ThreadStatReader() {
    }

    /** Puts each readable thread of the process into the map by its id. */
    public static void read(int pid, Map<Integer, ThreadStat> out) {
        File[] tasks = new File("/proc/" + pid + "/task").listFiles();
        if (tasks == null) {
            return;
        }
        for (File task : tasks) {
            try (BufferedReader reader = new BufferedReader(new FileReader(new File(task, "stat")))) {
                ThreadStat stat = parse(reader.readLine());
                if (stat != null) {
                    out.put(stat.tid, stat);
                }
            } catch (Exception ignored) {
                // the thread ended or can't be read
            }
        }
    }

    /** A stat line: "tid (name) state ...", utime and stime are the 14th and 15th fields. */
    static ThreadStat parse(String line) {
        if (line == null) {
            return null;
        }
        int open = line.indexOf('(');
        int close = line.lastIndexOf(')');
        if (open < 0 || close < open) {
            return null;
        }
        String[] fields = line.substring(close + 2).split(" ");
        ThreadStat stat = new ThreadStat();
        stat.tid = Integer.parseInt(line.substring(0, open).trim());
        stat.name = line.substring(open + 1, close);
        stat.cpuTime = Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
        return stat;
    }
}
