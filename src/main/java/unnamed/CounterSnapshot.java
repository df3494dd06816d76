/*
 * Holds per-level maps of long keys to long counts and derives three views from them: base maps
 * added through addBaseMap, delta maps computed against another snapshot's base maps, and
 * accumulated maps merged from other snapshots' deltas, or from their base maps when they have no
 * deltas. Each total is a lazy sum over one view through sumOf, which only counts when the number
 * of maps matches the level list loaded from FreqLevels. Typical order: add base maps, call
 * computeDeltas with the previous snapshot, then fold snapshots together with accumulate. Both of
 * those methods cast their argument to CounterSnapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CounterSnapshot implements Countable {
    /**
     * Loaded on the first sumOf call; only its size is used, as the expected number of maps.
     */
    private List<Integer> freqLevels;
    private List<LinkedHashMap<Long, Long>> baseMaps = new ArrayList<>();
    private List<LinkedHashMap<Long, Long>> deltaMaps = new ArrayList<>();
    /**
     * Public, and reassigned to a new list by each merging accumulate call, so a reference taken
     * earlier keeps the old list.
     */
    public List<LinkedHashMap<Long, Long>> accumMaps = new ArrayList<>();
    private boolean freqLoaded = false;
    /**
     * Zero doubles as "not yet computed" for all three cached totals, so a view that really sums
     * to zero is summed again on every getter call; once a total is nonzero, it no longer follows
     * later map changes.
     */
    private long baseTotal = 0L;
    private long deltaTotal = 0L;
    private long accumTotal = 0L;

    /**
     * Adds every value of every map: e.g. maps {1=3, 2=4} and {5=1} with two levels give 8.
     * Returns 0 for a null or empty list, and also when the map count differs from the level
     * count, so a mismatched view reads as zero.
     */
    private long sumOf(List<LinkedHashMap<Long, Long>> maps) {
        if (!this.freqLoaded) {
            this.freqLevels = FreqLevels.load();
            this.freqLoaded = true;
        }

        long result = 0L;
        if (maps != null && !maps.isEmpty()) {
            int n = maps.size();
            if (n == this.freqLevels.size()) {
                for (int i = 0; i < n; i++) {
                    LinkedHashMap<Long, Long> level = maps.get(i);

                    for (Map.Entry<Long, Long> entry : level.entrySet()) {
                        long val = entry.getValue();
                        result += val;
                    }
                }
            }

            return result;
        } else {
            return 0L;
        }
    }

    private long getBaseTotal() {
        if (this.baseTotal == 0L) {
            this.baseTotal = this.sumOf(this.baseMaps);
        }

        return this.baseTotal;
    }

    public final long getDeltaTotal() {
        if (this.deltaTotal == 0L) {
            this.deltaTotal = this.sumOf(this.deltaMaps);
        }

        return this.deltaTotal;
    }

    /**
     * Null maps are skipped; each accepted map becomes the next level, in call order.
     */
    public final void addBaseMap(LinkedHashMap<Long, Long> map) {
        if (map != null) {
            this.baseMaps.add(map);
        }
    }

    public final long getAccumTotal() {
        if (this.accumTotal == 0L) {
            this.accumTotal = this.sumOf(this.accumMaps);
        }

        return this.accumTotal;
    }

    /**
     * With null, the base maps themselves are appended to the deltas without clearing them first,
     * so a first snapshot's deltas equal its counts.
     */
    public final void computeDeltas(Countable countable) {
        if (countable == null) {
            this.deltaMaps.addAll(this.baseMaps);
        } else {
            CounterSnapshot stats = (CounterSnapshot) countable;
            List<LinkedHashMap<Long, Long>> prevMaps = stats.baseMaps;
            // A previous snapshot without base maps leaves the deltas as they were.
            if (prevMaps.isEmpty()) {
                return;
            }

            // Levels are paired by index, so differing counts can't be matched; deltas stay
            // unchanged.
            if (this.baseMaps.size() != prevMaps.size()) {

                String message = EncodedStrings.decode("");
                StatsLog.warn(message);
                return;
            }

            this.deltaMaps.clear();
            int i = 0;

            for (int n = this.baseMaps.size(); i < n; i++) {
                LinkedHashMap<Long, Long> curMap = this.baseMaps.get(i);
                LinkedHashMap<Long, Long> prevMap = prevMaps.get(i);
                LinkedHashMap<Long, Long> delta = new LinkedHashMap<>();

                // Keys come from the current map: a key only in the previous map is ignored, and
                // one only in the current map is logged and left out. E.g. current {7=10} and
                // previous {7=4} give {7=6}; a count that shrank gives a negative delta.
                for (Map.Entry<Long, Long> entry : curMap.entrySet()) {
                    Long value = entry.getKey();
                    long curValue = entry.getValue();
                    Long prevValue = prevMap.get(value);
                    if (prevValue != null) {
                        long diff = curValue - prevValue;
                        delta.put(value, diff);
                    } else {

                        String message = EncodedStrings.decode("");
                        StatsLog.error(message + value);
                    }
                }

                this.deltaMaps.add(delta);
            }
        }


    }

    @Override
    public final String toString() {

        String prefix = EncodedStrings.decode("");
        // Calling the total getters here can compute and cache them as a side effect.
        return prefix + this.baseMaps + EncodedStrings.decode("") + this.deltaMaps + EncodedStrings.decode("") + this.getBaseTotal() + EncodedStrings.decode("") + this.getDeltaTotal() + EncodedStrings.decode("") + this.getAccumTotal() + '}';
    }

    public final void accumulate(Countable countable) {
        // A null argument changes nothing.
        if (countable == null) {
        } else {
            CounterSnapshot stats = (CounterSnapshot) countable;
            List<LinkedHashMap<Long, Long>> accumGroups = stats.baseMaps;
            List<LinkedHashMap<Long, Long>> items = stats.deltaMaps;
            // Prefers the other snapshot's deltas and falls back to its base maps when its delta
            // list is empty.
            if (!items.isEmpty()) {
                accumGroups = items;
            }

            // The first contribution is taken as is: addAll stores references, so these map
            // objects are shared with the other snapshot.
            if (this.accumMaps.isEmpty()) {
                this.accumMaps.addAll(accumGroups);

                String message = EncodedStrings.decode("");
                StatsLog.info(message);
                return;
            }

            int i = this.accumMaps.size();
            if (i == accumGroups.size()) {
                List<LinkedHashMap<Long, Long>> newAccum = new ArrayList<>();

                // Builds fresh maps instead of updating in place, so maps adopted on the first
                // call are never altered.
                for (int j = 0; j < i; j++) {
                    LinkedHashMap<Long, Long> accumMap = this.accumMaps.get(j);
                    LinkedHashMap<Long, Long> curMap = accumGroups.get(j);
                    LinkedHashMap<Long, Long> newLevel = new LinkedHashMap<>();
                    Iterator accumIterator = accumMap.entrySet().iterator();

                    // Keys come from the accumulated map: one missing from the incoming map is
                    // warned about and dropped from the result, and an incoming key not yet
                    // accumulated is never added. E.g. accumulated {7=6} and incoming {7=2} give
                    // {7=8}.
                    while (accumIterator.hasNext()) {
                        Map.Entry<Long, Long> entry = (Map.Entry<Long, Long>) accumIterator.next();
                        Long value = entry.getKey();
                        long accumValue = entry.getValue();
                        Long curValue = curMap.get(value);
                        if (curValue != null) {
                            long total = accumValue + curValue;
                            newLevel.put(value, total);
                        } else {

                            String message = EncodedStrings.decode("");
                            StatsLog.warn(message + value);
                        }
                    }

                    newAccum.add(newLevel);
                }

                this.accumMaps = newAccum;
            } else {

                // With a different level count nothing is merged and the accumulated maps stay as
                // they were.
                String message = EncodedStrings.decode("");
                StatsLog.warn(message);
            }
        }


    }
}
