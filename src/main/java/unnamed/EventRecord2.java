package unnamed;

import java.util.List;

/** A request to send again the stored records of a time range, of the given kinds (all kinds when none). */
public final class EventRecord2 {
    public long startTime;
    public long endTime;
    public List<String> keys;
}
