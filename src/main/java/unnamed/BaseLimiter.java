package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Hands out permits at a set rate: an acquire reserves the next permits and waits until the moment
 * they were free (Guava's RateLimiter, whose constructor is package-private there).
 */
public abstract class BaseLimiter {
    private final Ticker ticker;
    private final Object mutex = new Object();

    protected BaseLimiter(Ticker ticker) {
        this.ticker = ticker;
    }

    public final void setRate(double permitsPerSecond) {
        if (!(permitsPerSecond > 0.0)) {
            throw new IllegalArgumentException("rate must be positive");
        }
        synchronized (mutex) {
            applyRate(permitsPerSecond, ticker.readMicros());
        }
    }

    public final double getRate() {
        synchronized (mutex) {
            return getPermitsPerSecond();
        }
    }

    /** @return the seconds spent waiting for the permits */
    public double acquire(int permits) {
        long waitMicros;
        synchronized (mutex) {
            long now = ticker.readMicros();
            waitMicros = Math.max(reserveNext(permits, now) - now, 0);
        }
        ticker.sleepMicros(waitMicros);
        return (double) waitMicros / TimeUnit.SECONDS.toMicros(1L);
    }

    /** @return whether the permits were free without waiting; they are taken only then */
    public boolean tryAcquire(int permits) {
        synchronized (mutex) {
            long now = ticker.readMicros();
            if (peekLastRefill(now) > now) {
                return false;
            }
            reserveNext(permits, now);
            return true;
        }
    }

    public abstract void applyRate(double permitsPerSecond, long nowMicros);

    /** @return the moment the permits are free; later permits are pushed back by their cost */
    public abstract long reserveNext(int permits, long nowMicros);

    /** @return the earliest moment the next permit is free */
    public abstract long peekLastRefill(long nowMicros);

    public abstract double getPermitsPerSecond();

    /** Reads the time and sleeps (Guava's SleepingStopwatch). */
    public abstract static class Ticker {
        public abstract long readMicros();

        public abstract void sleepMicros(long micros);
    }
}
