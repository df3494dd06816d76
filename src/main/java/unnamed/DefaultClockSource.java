package unnamed;

/** The clock source on the wall clock. */
public final class DefaultClockSource extends ClockSource {
    @Override
    protected long now() {
        return System.currentTimeMillis();
    }
}
