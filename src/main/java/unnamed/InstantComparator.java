package unnamed;

import java.time.Instant;
import java.util.Comparator;

public class InstantComparator implements Comparator<Instant> {

    public int compareWithTolerance(Instant first, Instant second, boolean allowNanoMismatch) {
        int result = Long.compare(first.getEpochSecond(), second.getEpochSecond());
        if (result != 0) {
            return result;
        }
        int nano1val = first.getNano();
        int nano2val = second.getNano();
        if (allowNanoMismatch || nano1val == 0 || nano2val == 0 || nano1val == nano2val) {
            return 0;
        }
        // Truncate the finer value to the coarser one's precision (millis, then micros)
        int nanoGranularity1 = nano1val % 1000000;
        int nanoGranularity2 = nano2val % 1000000;
        if (nanoGranularity1 == 0) {
            nano2val -= nanoGranularity2;
            return Integer.compare(nano1val, nano2val);
        }
        if (nanoGranularity2 == 0) {
            nano1val -= nanoGranularity1;
            return Integer.compare(nano1val, nano2val);
        }
        nanoGranularity1 = nano1val % 1000;
        nanoGranularity2 = nano2val % 1000;
        if (nanoGranularity1 == 0) {
            nano2val -= nanoGranularity2;
            return Integer.compare(nano1val, nano2val);
        }
        if (nanoGranularity2 == 0) {
            nano1val -= nanoGranularity1;
            return Integer.compare(nano1val, nano2val);
        }
        return Integer.compare(nano1val, nano2val);
    }

    @Override
    public int compare(Instant first, Instant second) {
        return compareWithTolerance(first, second, false);
    }
}
