package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The CPU monitor's settings: the limits of the average CPU load in front and back, per key and overall. */
public final class MonitorConfig3 {
    public Map<String, Double> foregroundThresholds = new HashMap<>();
    public Map<String, Double> backgroundThresholds = new HashMap<>();
    public double foregroundLimit = 0.8;
    public double backgroundLimit = 0.3;
    /** The CPU time that the threads' times are shares of. */
    public double totalCpuTime = 1.0;
    /** Whether the threads of this process itself count among the hot ones. */
    public boolean includeSelf = true;
}
