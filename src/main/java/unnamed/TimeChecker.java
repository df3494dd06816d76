/*
 * Collects time probes with no fields: checks that compare successive System.currentTimeMillis
 * readings and print one of three decoded messages, and ten-iteration empty loops. It also holds
 * methods that always throw a RuntimeException wrapping a checked Exception, factories returning
 * new Date objects, and static printers that ignore their arguments. Methods neither call each
 * other nor share data, so call order does not matter. StringDecoder provides all message text.
 */
package unnamed;

import java.util.Date;

public class TimeChecker {
    /**
     * Stores the first reading in before, and each following condition reads the clock again. With
     * before = 500, later reads of 500 print the equality message, while reads of 501 reach the
     * final branch because neither earlier test held.
     */
    public void checkTimeLine() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }
    /**
     * The first branch fires only when the clock reads earlier than before. That needs the wall
     * clock to step back between calls, which can happen because currentTimeMillis is not
     * monotonic.
     */
    public void checkTimeSeq() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }
    public void checkTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }
    public void checkTimeTick() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }
    public void checkTimeStep() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }
    public void checkTimeRange() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }
    /**
     * A fresh reading per comparison means the outcome can differ between runs, depending on
     * whether a millisecond boundary is crossed between calls.
     */
    public void checkTimeLoop() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }
    public void checkTimeBound() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }
    public void checkTimeSpin() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }
    /**
     * Empty-bodied loop: no fields or locals escape, so the call has no effect visible to callers
     * besides elapsed time.
     */
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++);
    }
    public void spinWait() {
        for (int i = 0; i < 10; i++);
    }
    public void waitBeat() {
        for (int i = 0; i < 10; i++);
    }
    public void waitRound() {
        for (int i = 0; i < 10; i++);
    }
    public void waitCycle() {
        for (int i = 0; i < 10; i++);
    }
    /**
     * Never returns normally. The RuntimeException carries the checked Exception as its cause,
     * whose message comes from StringDecoder.
     */
    public void failNow() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void signalFailure() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwWrapped() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void raiseError() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void raiseWarning() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void abortLoop() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Same wrap-and-rethrow pattern as failNow. The decoded text is the cause's message, while the
     * wrapper's own message is the cause's toString().
     */
    public void stopFlow() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Each factory builds a new Date from the current time, so repeated calls return separate
     * mutable objects.
     */
    public Date nowDate() {
    return new Date();}
    public Date currentDate() {
    return new Date();}
    public Date dateNow() {
    return new Date();}
    public Date currentTime() {
    return new Date();}
    public Date nowTime() {
    return new Date();}
    public Date dateValue() {
    return new Date();}
    public Date currentStamp() {
    return new Date();}
    public Date stampNow() {
    return new Date();}
    public Date snapshotTime() {
    return new Date();}
    /**
     * utcDate, localDate and the neighbouring factories all return the same kind of value. A Date
     * is an instant in milliseconds with no zone attached; zone only matters when it is formatted.
     */
    public Date utcDate() {
    return new Date();}
    public Date localDate() {
    return new Date();}
    public Date clockDate() {
    return new Date();}
    /**
     * Repeats the three-way clock comparison of the earlier checks, and the printed message
     * depends only on which branch runs.
     */
    public void checkTimeMark() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }
    public void checkTimeWindow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }
    public void checkTimeSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }
    /**
     * Static and independent of any instance. The args array is ignored and may be null without
     * error.
     */
    public static void printFirst(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printSecond(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printThird(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    /**
     * Prints a single decoded line and, like the other printers, has no other side effect.
     */
    public static void printFourth(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
}
