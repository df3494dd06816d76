package unnamed;

import android.os.Build;

/**
 * Facade over a clock source.
 * <p>
 * Holds a singleton clock instance and delegates all time
 * queries to it. Implemented as a static-holder singleton so that
 * initialization is lazy and thread-safe without synchronization.
 * <p>
 * The implementation is chosen from {@link FeatureFlags#useAltClock()}
 * and the platform API level.
 */
public final class ElapsedClock {
  public ClockSource clock;
  public String implName;

  public static final class Holder {
    private static final ElapsedClock INSTANCE = new ElapsedClock((byte) 0);

    public static ElapsedClock getInstance() {
      return INSTANCE;
    }
  }

  // Used by the holder to create the single instance.
  public ElapsedClock(byte marker) {
    this();
  }

  private ElapsedClock() {
    selectClock();
  }

  public final ClockCounters counters = new ClockCounters(this);

  public void start() {
    clock.start();
  }

  public void setEnabled(boolean enabled) {
    clock.setEnabled(enabled);
  }

  public long readTime() {
    return clock.readTime();
  }

  public long readElapsed() {
    return clock.readElapsed();
  }

  /**
   * Selects the clock implementation based on the feature flag
   * and platform API level, then starts it.
   */
  public void selectClock() {
    if (!FeatureFlags.useAltClock()) {
      clock = new DefaultClockSource();
      implName = StringDecoder.decode("");
    } else {
      if (Build.VERSION.SDK_INT >= 28) {
        clock = new ModernClockSource();
        implName = StringDecoder.decode("");
      } else {
        clock = new LegacyClockSource();
        implName = StringDecoder.decode("");
      }
    }
    if (FeatureFlags.isDebugLogging()) {
      Logger7.log(StringDecoder.decode(""), (StringDecoder.decode("") + clock.getClass().getName()));
    }
    clock.start();
  }

  public long readUptime() {
    return clock.readUptime();
  }
}
