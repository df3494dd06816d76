package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Reads the followed threads again: each keeps the CPU time (ticks) used since; idle ones go. */
public final class ThreadScanner {
    private ThreadScanner() {
    }

    public static void scan(int pid, List<CpuThreadInfo> threads, List<CpuThreadInfo> removed, double totalCpuTime) {
        Map<Integer, ThreadStat> now = new HashMap<>();
        ThreadStatReader.read(pid, now);
        for (Iterator<CpuThreadInfo> it = threads.iterator(); it.hasNext(); ) {
            CpuThreadInfo slot = it.next();
            ThreadStat stat = now.get(slot.pid);
            long used = stat == null ? 0 : stat.cpuTime - slot.cpuTime;
            if (used <= 0) {
                removed.add(slot);
                continue;
            }
            slot.cpuUsage = used;
        }
        threads.removeAll(removed);
    }
}
