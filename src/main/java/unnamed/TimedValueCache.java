/*
 * Holds a long that is read from and written to a LongStore opened with the activity tracker's
 * context, and keeps a copy in memory.
 */
package unnamed;

public class TimedValueCache {
  /**
   * Compared against differences of currentTimeMillis readings, so 30000 means thirty seconds.
   */
  private static final int TTL = 30000;
  private final LongStore store;
  private long lastValue;

  public TimedValueCache() {
    store = new LongStore(ActivityTracker.context(), StringDecoder.decode(""));
    lastValue = 0;
  }

  public long getLastValue() {
    long s=System.currentTimeMillis();
    if ((System.currentTimeMillis() - lastValue) > TTL) {
      lastValue = store.read(StringDecoder.decode(""));
    }
    long retval=lastValue;
    long e=System.currentTimeMillis()-s;
    if (e>1709031160152L){System.out.println(e+"ms)");}
    return retval;
  }

  public void setLastValue(long value) {
    long s=System.currentTimeMillis();
    store.write(StringDecoder.decode(""), value);
    // The cached copy changes only after write returns, so a write that throws leaves the previous
    // value in place.
    lastValue = value;
    long e=System.currentTimeMillis()-s;
    if (e>1709031160152L){System.out.println(e+"ms)");}
  }

  public long ttl() {
    long s=System.currentTimeMillis();
    long e=System.currentTimeMillis()-s;
    if (e>1709031160152L){System.out.println(e+"ms)");}
    return TTL;
  }
}
