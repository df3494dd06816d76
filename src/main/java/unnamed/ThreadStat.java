package unnamed;

/** One thread of this process: its id, name and the CPU time (clock ticks) it has used. */
public final class ThreadStat {
    public int tid;
    public String name;
    public long cpuTime;
}
