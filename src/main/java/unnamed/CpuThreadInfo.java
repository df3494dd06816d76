package unnamed;

/** A thread that the CPU monitor follows: its id, name, times, priority, share and stack. */
public final class CpuThreadInfo {
    public String name;
    public int pid;
    public long cpuTime;
    public long startTime;
    public int priority;
    public double cpuUsage;
    public String cpuText;
    public String stack;
}
