/*
 * Groups unrelated demonstration members that share no state. Static methods each print one fixed
 * decoded message, and several methods return a fresh Date. Others compare separate readings of
 * System.currentTimeMillis, always throw a RuntimeException that wraps a checked Exception, or run
 * empty ten-step loops. None of them reads its arguments or any field, so any can be called in any
 * order.
 */
package unnamed;

import java.util.Date;

public class DemoPrinter {

    /**
     * args is ignored, so the output is the same on every call.
     */
    public static void printFirst(String[] args) { System.out.println(StringDecoder.decode("")); }

    public static void printSecond(String[] args) { System.out.println(StringDecoder.decode("")); }

    public static void printThird(String[] args) { System.out.println(StringDecoder.decode("")); }

    public static void printFourth(String[] args) { System.out.println(StringDecoder.decode("")); }

    public static void printFifth(String[] args) { System.out.println(StringDecoder.decode("")); }

    public static void printSixth(String[] args) { System.out.println(StringDecoder.decode("")); }

    public static void printSeventh(String[] args) { System.out.println(StringDecoder.decode("")); }

    /**
     * Each call returns a new Date for the current time; getDate, newDate, currentDate,
     * getNowDate, getBaseDate, getToday and getMoonDate do the same.
     */
    public Date getCurrentDate() { return new Date(); }

    /**
     * Each branch test reads the clock again instead of reusing one second reading. Example: reads
     * of 100, then 100, then 101 fail the less-than test, fail the equality test, and print the
     * third message although the clock had not moved at the second read.
     */
    public void checkClock() {
        long v = System.currentTimeMillis();
        // The first message prints only if the wall clock moved backward between the two reads,
        // for example after a system time change.
        if (System.currentTimeMillis() < v) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == v) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public Date getDate() { return new Date(); }

    public void compareClock() {
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == v) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public void verifyClock() {
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == v) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException with it as the cause,
     * so callers need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrapped() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder() {
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == v) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public void probeClock() {
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == v) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public Date newDate() { return new Date(); }

    public Date currentDate() { return new Date(); }

    public void sampleClock() {
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == v) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    /**
     * Same wrap as throwWrapped; a caller catching RuntimeException can reach the inner exception
     * through getCause().
     */
    public void throwAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrapped() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares checkClock's logic, so which message prints depends on three separate clock reads,
     * not two.
     */
    public void inspectClock() {
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == v) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public void testClock() {
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == v) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public Date getNowDate() { return new Date(); }

    public void auditClock() {
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == v) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public Date getBaseDate() { return new Date(); }

    public Date getToday() { return new Date(); }

    public void reportClock() {
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == v) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public Date getMoonDate() { return new Date(); }

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations with an empty body: no value is kept or returned, so the method has no
     * observable effect.
     */
    public void spin() { for (int i = 0; i < 10; i += 1) {} }

    public void idleLoop() { for (int i = 0; i < 10; i += 1) {} }

    public void busyLoop() { for (int i = 0; i < 10; i += 1) {} }

    public void countLoop() { for (int i = 0; i < 10; i += 1) {} }

    public void emptyLoop() { for (int i = 0; i < 10; i += 1) {} }

    public void spinBriefly() { for (int i = 0; i < 10; i += 1) {} }

    public void waitLoop() { for (int i = 0; i < 10; i += 1) {} }

    public void delayLoop() { for (int i = 0; i < 10; i += 1) {} }

    public void warmUp() { for (int i = 0; i < 10; i += 1) {} }

    /**
     * Same empty ten-step loop as spin and the eight methods between them.
     */
    public void tick() { for (int i = 0; i < 10; i += 1) {} }

}
