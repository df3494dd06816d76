/*
 * Console helpers with no shared state: static methods that each print one decoded message, clock
 * checks comparing a saved millisecond reading with later ones, factories for a Date of the
 * current time, methods that always throw, and short empty loops. No method reads or writes a
 * field, so they can be called in any order.
 */
package unnamed;

import java.util.Date;

public class SystemDiagnostics {
    /**
     * Each static print method writes its own decoded text as one line to standard output.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printAlert(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printInfo(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printDetail(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printReport(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Each branch condition reads the clock again, so the outcome does not come from a single
     * reading. With t1 = 1000, a second read of 1000 skips the first branch, and a third read of
     * 1001 then selects the last one.
     */
    public void checkClock() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(
                    ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(
                    ""));
        } else {
            System.out.println(StringDecoder.decode(
                    ""));
        }
    }

    /**
     * Same three-way test as checkClock. The first branch runs only if the wall clock moved
     * backwards between reads.
     */
    public void checkClockRepeat() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(
                    ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(
                    ""));
        } else {
            System.out.println(StringDecoder.decode(
                    ""));
        }
    }

    /**
     * The middle branch needs the third read to equal t1 exactly, at millisecond resolution.
     */
    public void checkClockJitter() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(
                    ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(
                    ""));
        } else {
            System.out.println(StringDecoder.decode(
                    ""));
        }
    }

    /**
     * Prints exactly one line per call, whichever branch is taken.
     */
    public void checkClockSync() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(
                    ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(
                    ""));
        } else {
            System.out.println(StringDecoder.decode(
                    ""));
        }
    }

    /**
     * Each Date factory returns a new mutable Date holding the time of the call, so changing one
     * result leaves the others unchanged.
     */
    public Date createDate() {
        return new Date();
    }

    /**
     * Only t1 is stored; every comparison takes a fresh reading instead of reusing a second value.
     */
    public void checkClockOffset() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(
                    ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(
                    ""));
        } else {
            System.out.println(StringDecoder.decode(
                    ""));
        }
    }

    /**
     * Each throw method wraps a checked Exception carrying a decoded message in a RuntimeException
     * and throws it; callers reach the message through getCause().
     */
    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Based on wall-clock time like the other checks, so a system time change between reads can
     * decide the branch.
     */
    public void checkClockRate() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(
                    ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(
                    ""));
        } else {
            System.out.println(StringDecoder.decode(
                    ""));
        }
    }

    /**
     * Nothing waits between t1 and the reads, so the last branch appears only when the millisecond
     * ticks over during the checks.
     */
    public void checkClockDelay() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(
                    ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(
                    ""));
        } else {
            System.out.println(StringDecoder.decode(
                    ""));
        }
    }

    /**
     * Never returns normally; the RuntimeException escapes to the caller.
     */
    public void throwFault() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createTimestamp() {
        return new Date();
    }

    public Date createTime() {
        return new Date();
    }

    public Date createDateValue() {
        return new Date();
    }

    /**
     * Tests before, equal and after t1 in that order, with a fresh read for each test.
     */
    public void checkClockPhase() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(
                    ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(
                    ""));
        } else {
            System.out.println(StringDecoder.decode(
                    ""));
        }
    }

    public Date createDateStamp() {
        return new Date();
    }

    public void throwAbort() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwTrouble() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwIssue() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations and returns without changing any state; the other spin methods do
     * the same.
     */
    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwSignal() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinBurn() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinRest() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The wrapped Exception becomes the cause, so both stack traces appear when the error is
     * printed.
     */
    public void throwCrash() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwBreak() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwDelay() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwProblem() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwStop() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
