/*
 * Runnable that adds one float sample under a key to a StatCollector's shared stats map.
 */
package unnamed;

public final class StatCollector$Updater implements Runnable {

    public final StatCollector collector;
    public final String key;
    public final float value;

    public StatCollector$Updater(StatCollector collector, String key, float value) {
        this.collector = collector;
        this.key = key;
        this.value = value;
    }

    /**
     * A first sample creates a Stat with count 1; later samples add to sum and count but keep the
     * original timestamp, so onTimer measures age from the first sample.
     */
    @Override
    public final void run() {
        StatCollector.Stat stat = collector.stats.get(key);
        if (stat == null) {
            stat = new StatCollector.Stat(key, value);
            collector.stats.put(key, stat);
        } else {
            stat.sum += value;
            stat.count++;
        }
    }
}
