package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.math.LongMath;

import java.util.concurrent.TimeUnit;

@GwtIncompatible
public abstract class SmoothBucketLimiter extends BaseLimiter {
    public double storedPermits;
    public double maxPermits;
    public double intervalMicros;
    private long lastRefillMicros = 0L;

    private SmoothBucketLimiter(BaseLimiter.Ticker ticker) {
        super(ticker);
    }

    @Override
    public final void applyRate(double permitsPerSecond, long elapsedMicros) {
        refillPermits(elapsedMicros);
        intervalMicros = (double) TimeUnit.SECONDS.toMicros(1L) / permitsPerSecond;
        resetState(permitsPerSecond, intervalMicros);
    }

    public abstract void resetState(double permitsPerSecond, double intervalMicros);

    public void refillPermits(long nowMicros) {
        if (nowMicros > lastRefillMicros) {
            double newPermits = (double) (nowMicros - lastRefillMicros) / getMicrosPerPermit();
            storedPermits = Math.min(maxPermits, storedPermits + newPermits);
            lastRefillMicros = nowMicros;
        }
    }

    public abstract double getMicrosPerPermit();

    @Override
    public final long reserveNext(int permits, long currentMicros) {
        refillPermits(currentMicros);
        long moment = lastRefillMicros;
        double storedAvailable = Math.min((double) permits, storedPermits);
        double waitPermits = (double) permits - storedAvailable;
        long wait = computeWaitMicros(storedPermits, storedAvailable) + (long) (waitPermits * intervalMicros);
        this.lastRefillMicros = LongMath.saturatedAdd(this.lastRefillMicros, wait);
        storedPermits -= storedAvailable;
        return moment;
    }

    public abstract long computeWaitMicros(double storedPermits, double acquirePermits);

    @Override
    public final long peekLastRefill(long currentMicros) {
        return lastRefillMicros;
    }

    @Override
    public final double getPermitsPerSecond() {
        return (double) TimeUnit.SECONDS.toMicros(1L) / intervalMicros;
    }

    public static final class WarmupLimiter extends SmoothBucketLimiter {
        private final long warmupPeriodMicros;
        private double slope;
        private double thresholdPermits;
        private double coldFactor;

        public WarmupLimiter(BaseLimiter.Ticker ticker, long warmupPeriod, TimeUnit timeUnit, double coldFactor) {
            super(ticker);
            this.warmupPeriodMicros = timeUnit.toMicros(warmupPeriod);
            this.coldFactor = coldFactor;
        }

        @Override
        public double getMicrosPerPermit() {
            return warmupPeriodMicros / maxPermits;
        }

        @Override
        public void resetState(double permitsPerSecond, double stableInterval) {
            double oldMaxPermits = maxPermits;
            double coldInterval = stableInterval * coldFactor;
            thresholdPermits = 0.5 * warmupPeriodMicros / stableInterval;
            maxPermits = thresholdPermits + 2.0 * warmupPeriodMicros / (stableInterval + coldInterval);
            slope = (coldInterval - stableInterval) / (maxPermits - thresholdPermits);
            if (oldMaxPermits == Double.POSITIVE_INFINITY) {
                storedPermits = 0.0;
            } else {
                storedPermits = (oldMaxPermits == 0.0) ? maxPermits : storedPermits * maxPermits / oldMaxPermits;
            }
        }

        @Override
        public long computeWaitMicros(double storedPermits, double acquirePermits) {
            long acquired = 0L;
            double availablePermits = storedPermits - thresholdPermits;
            if (availablePermits > 0) {
                double permitsAboveThreshold = Math.min(availablePermits, acquirePermits);
                double length = intervalAt(availablePermits) + intervalAt(availablePermits - permitsAboveThreshold);
                acquired = (long) (permitsAboveThreshold * length / 2.0);
                acquirePermits -= permitsAboveThreshold;
            }
            acquired += (long) (intervalMicros * acquirePermits);
            return acquired;
        }

        private double intervalAt(double permits) {
            return intervalMicros + permits * slope;
        }

    }

    public static final class BurstyLimiter extends SmoothBucketLimiter {
        public final double burstMultiplier;

        public BurstyLimiter(BaseLimiter.Ticker ticker, double burstMultiplier) {
            super(ticker);
            this.burstMultiplier = burstMultiplier;
        }

        @Override
        public void resetState(double permitsPerSecond, double stableInterval) {
            double oldMaxPermits = maxPermits;
            maxPermits = burstMultiplier * permitsPerSecond;
            if (oldMaxPermits == Double.POSITIVE_INFINITY) {
                storedPermits = maxPermits;
            } else {
                storedPermits = (oldMaxPermits == 0.0) ? 0.0 : storedPermits * maxPermits / oldMaxPermits;
            }
        }

        @Override
        public double getMicrosPerPermit() {
            return intervalMicros;
        }

        @Override
        public long computeWaitMicros(double storedPermits, double acquirePermits) {
            return 0L;
        }
    }
}
