package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The CPU's frequency clusters (cpufreq policies): how many frequency levels each one has. */
public final class FreqLevels {
    private static final String POLICIES = "/sys/devices/system/cpu/cpufreq";

    private FreqLevels() {
    }

    public static List<Integer> load() {
        List<Integer> levels = new ArrayList<>();
        File[] policies = new File(POLICIES).listFiles();
        if (policies == null) {
            return levels;
        }
        Arrays.sort(policies);
        for (File policy : policies) {
            if (!policy.getName().startsWith("policy")) {
                continue;
            }
            int count = 0;
            try (BufferedReader reader = new BufferedReader(new FileReader(new File(policy, "stats/time_in_state")))) {
                while (reader.readLine() != null) {
                    count++;
                }
            } catch (IOException e) {
                StatsLog.warn(String.valueOf(e));
            }
            levels.add(count);
        }
        return levels;
    }
}
