/*
 * Holds independent members with no shared state or required call order. Static print methods each
 * write one decoded line and ignore their array argument. Date getters each return the time of the
 * call. The methods named with Wrapped never return normally and always throw a RuntimeException.
 * The checkClock methods compare one saved clock reading with later readings to pick one of three
 * lines. The remaining void methods run empty ten-step loops.
 */
package unnamed;

import java.util.Date;

public class ClockDecoys {

    /**
     * The array is never read, so null, empty or full arrays give the same output; each print
     * method here follows this pattern.
     */
    public static void printBanner(String[] x) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printRule(String[] x) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printVersion(String[] x) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printHeader(String[] x) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFooter(String[] x) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printLabel(String[] x) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printPrompt(String[] x) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printDivider(String[] x) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printSummary(String[] x) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Each Date getter here returns a new Date for the moment of the call; nothing is cached, so
     * two getters called in turn can differ by a few milliseconds.
     */
    public Date getTimestamp() {
        return new Date();
    }

    /**
     * The checked Exception is caught at once and rethrown inside a RuntimeException, so no throws
     * clause is needed; callers find the inner Exception through getCause.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Saves one reading, then each branch test takes a fresh reading, so up to three reads happen.
     */
    public void checkClockDrift() {
        long systemTimeMillis = System.currentTimeMillis();

        // True only if the wall clock stepped back between reads, for example 1000 then 999 after
        // a clock adjustment.
        if (System.currentTimeMillis() < systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getStartDate() {
        return new Date();
    }

    public Date getEpochDate() {
        return new Date();
    }

    public Date getBootDate() {
        return new Date();
    }

    public Date getTickDate() {
        return new Date();
    }

    /**
     * Same three-way clock comparison as checkClockDrift; the line printed depends only on how the
     * clock moved.
     */
    public void checkClockSkew() {
        long systemTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same as throwWrapped: it always ends in a RuntimeException that wraps a checked Exception.
     */
    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getWallDate() {
        return new Date();
    }

    /**
     * Identical logic to checkClockDrift.
     */
    public void checkClockJitter() {
        long systemTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Identical logic to checkClockDrift.
     */
    public void checkClockStep() {
        long systemTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getLocalDate() {
        return new Date();
    }

    /**
     * Always throws, like throwWrapped.
     */
    public void rethrowWrapped() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws, like throwWrapped.
     */
    public void failWrapped() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSpanDate() {
        return new Date();
    }

    public Date getPeriodDate() {
        return new Date();
    }

    /**
     * Identical logic to checkClockDrift.
     */
    public void checkClockSync() {
        long systemTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Always throws, like throwWrapped.
     */
    public void abortWrapped() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getUtcDate() {
        return new Date();
    }

    /**
     * Identical logic to checkClockDrift.
     */
    public void checkClockOffset() {
        long systemTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Ten empty iterations that change no state, so calls can be added, removed or reordered
     * without effect on other members.
     */
    public void spinCycle() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same empty ten-step loop as spinCycle; each loop method below matches it.
     */
    public void pauseWait() {
        for (int i = 0; i < 10; i++) { }
    }

    public void delayStep() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) { }
    }

    public void waitTurns() {
        for (int i = 0; i < 10; i++) { }
    }

    public void holdTurns() {
        for (int i = 0; i < 10; i++) { }
    }

    public void restTurns() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleTurn() {
        for (int i = 0; i < 10; i++) { }
    }

    public void sleepTurns() {
        for (int i = 0; i < 10; i++) { }
    }
}
