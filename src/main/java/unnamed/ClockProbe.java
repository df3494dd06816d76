/*
 * Collects standalone helpers that share no fields. There are static printers that write one
 * decoded message to standard output, and getters that each build a new Date holding the time of
 * the call. Clock checks print one of three decoded messages depending on how millisecond readings
 * compare. Other methods throw a checked Exception and rethrow it wrapped in a RuntimeException,
 * and the rest are empty ten-step loops. No method calls another or keeps state between calls, so
 * they can be invoked in any order.
 */
package unnamed;

import java.util.Date;

public class ClockProbe {

    /**
     * The args array is never read, so null, empty or filled input all give the same output; the
     * printers differ only in which decoded text they write.
     */
    public static void printTheta(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printEta(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printGamma(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Like the other static printers, this writes exactly one line through System.out.println and
     * returns.
     */
    public static void printDelta(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printEpsilon(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printZeta(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Returns a fresh Date on every call, so two calls give separate objects whose times can
     * differ by the milliseconds elapsed between them; changing the returned Date does not affect
     * later calls.
     */
    public Date getOpenDate() {
        return new Date();
    }

    /**
     * Reads the wall clock once into otherTime, then compares it with a later reading. Because
     * currentTimeMillis follows the system clock, an adjustment between reads can make the later
     * value smaller and select the first branch.
     */
    public void logClockOne() {
        long otherTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == otherTime) {
            // Reached when the third reading, taken by the else-if test, equals otherTime, e.g.
            // both return 1000 within one millisecond.
            System.out.println(StringDecoder.decode(""));
        } else {
            // Reached when the third reading is larger, e.g. 1001 against 1000, which is the usual
            // case once a millisecond boundary has passed.
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same three-way comparison as logClockOne; only the decoded messages can differ.
     */
    public void logClockTwo() {
        long otherTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Always ends by throwing: the local catch receives the Exception just created and wraps it,
     * so callers see a RuntimeException whose getCause() holds the original with its decoded
     * message.
     */
    public void throwRelayedFirst() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            // Wrapping lets the method throw without a throws clause on its signature.
            throw new RuntimeException(ex);
        }
    }

    public void logClockThree() {
        long otherTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void logClockFour() {
        long otherTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Like getOpenDate, gives the time at the call as a new object.
     */
    public Date getIssueDate() {
        return new Date();
    }

    public Date getPeakDate() {
        return new Date();
    }

    public void logClockFive() {
        long otherTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Behaves like throwRelayedFirst; only the decoded message can differ.
     */
    public void throwRelayedSecond() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwRelayedThird() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The first branch costs two clock reads; the other two branches cost three, since the else-if
     * reads the clock again.
     */
    public void logClockSix() {
        long otherTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void logClockSeven() {
        long otherTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getUpdateDate() {
        return new Date();
    }

    /**
     * Throws on every call, so a caller that wants to continue must catch RuntimeException.
     */
    public void throwRelayedFourth() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwRelayedFifth() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logClockEight() {
        long otherTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Returns the current time, not a stored due date; no field backs it.
     */
    public Date getDueDate() {
        return new Date();
    }

    public void logClockNine() {
        long otherTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getHoldDate() {
        return new Date();
    }

    public Date getRevisionDate() {
        return new Date();
    }

    public Date getSignDate() {
        return new Date();
    }

    /**
     * Which message prints depends only on the readings at call time, never on earlier calls.
     */
    public void logClockTen() {
        long otherTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwRelayedSixth() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getShipDate() {
        return new Date();
    }

    public Date getRefundDate() {
        return new Date();
    }

    public void throwRelayedSeventh() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; it changes no state and returns nothing, so its
     * only effect is the time the loop takes.
     */
    public void busyWaitAlpha() {
        for (int i = 0;i < 10;i++) {}
    }

    public void busyWaitBravo() {
        for (int i = 0;i < 10;i++) {}
    }

    public void busyWaitCharlie() {
        for (int i = 0;i < 10;i++) {}
    }

    public void busyWaitDelta() {
        for (int i = 0;i < 10;i++) {}
    }

    public void busyWaitEcho() {
        for (int i = 0;i < 10;i++) {}
    }

    public void busyWaitFoxtrot() {
        for (int i = 0;i < 10;i++) {}
    }

    /**
     * Same empty ten-step loop as busyWaitAlpha.
     */
    public void busyWaitGolf() {
        for (int i = 0;i < 10;i++) {}
    }

}
