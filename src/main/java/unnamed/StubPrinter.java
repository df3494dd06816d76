/*
 * Collects independent helpers with no fields. Static methods print one decoded line each. Clock
 * checks print one of three decoded messages, depending on how repeated System.currentTimeMillis
 * readings compare. The throw methods always raise a RuntimeException wrapping a checked
 * Exception, the Date methods return the current moment, and the pause methods are ten-step
 * counting loops. Methods do not call one another, so they can be used in any order.
 */
package unnamed;

import java.util.Date;

public class StubPrinter {
    /**
     * Writes a single decoded line to System.out and returns.
     */
    public static void printHello(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * The checked Exception never leaves the method: it becomes the cause of the RuntimeException
     * and is reachable through getCause().
     */
    public void throwWrappedSignal() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            Exception cause = e;
            throw new RuntimeException(cause);
        }
    }

    /**
     * A fresh Date per call, set to the time of the call.
     */
    public Date probeDate() {
        return new Date();
    }

    public void throwWrappedNotice() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            Exception cause = e;
            throw new RuntimeException(cause);
        }
    }

    /**
     * Reads the clock at most three times. If the second reading is below startMillis, the first
     * message prints. Otherwise a third reading equal to startMillis prints the second message and
     * returns, and any later reading prints the third. With a start of 2000 and readings of 2000
     * and 2003, the last branch runs.
     */
    public void checkClockSkew() {
        long startMillis = System.currentTimeMillis();
        // True only if system time was moved back between the reads.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                // The early return keeps output to one line per call.
                return;
            }

            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Like throwWrappedSignal, it never returns normally; callers see only the RuntimeException.
     */
    public void throwWrappedBreak() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            Exception cause = e;
            throw new RuntimeException(cause);
        }
    }

    public static void printGoodbye(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public void throwWrappedHalt() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            Exception cause = e;
            throw new RuntimeException(cause);
        }
    }

    /**
     * Each call returns a new Date for the current moment; the object is not shared between calls.
     */
    public Date trailDate() {
        return new Date();
    }

    public Date offsetDate() {
        return new Date();
    }

    public Date forgeDate() {
        return new Date();
    }

    public Date snapshotDate() {
        return new Date();
    }

    /**
     * Same clock comparison as checkClockSkew, printing exactly one message.
     */
    public void checkClockLag() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                return;
            }

            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date relayDate() {
        return new Date();
    }

    public static void printReady(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public void throwWrappedAlarm() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            Exception cause = e;
            throw new RuntimeException(cause);
        }
    }

    /**
     * Another three-reading check; the equality test uses its own clock read, not the second one.
     */
    public void checkClockJitter() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                return;
            }

            System.out.println(StringDecoder.decode(""));
        }
    }

    public static void printStart(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public void throwWrappedPanic() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            Exception cause = e;
            throw new RuntimeException(cause);
        }
    }

    public static void printStop(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public void throwWrappedWarning() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            Exception cause = e;
            throw new RuntimeException(cause);
        }
    }

    /**
     * Identical clock check; a clock set back between reads takes the first branch.
     */
    public void checkClockSpan() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                return;
            }

            System.out.println(StringDecoder.decode(""));
        }
    }

    public static void printFinish(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public Date sampleDate() {
        return new Date();
    }

    /**
     * Same pattern again, with one line of output whichever branch runs.
     */
    public void checkClockDrift() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                return;
            }

            System.out.println(StringDecoder.decode(""));
        }
    }

    public static void printUsage(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Ten increments of a local counter; nothing outside the method changes.
     */
    public void pauseAlpha() {
        int i = 0;

        while(i < 10) {
            ++i;
        }

    }

    public static void printVersion(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printDone(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public void pauseBravo() {
        int i = 0;

        while(i < 10) {
            ++i;
        }

    }

    public void pauseCharlie() {
        int i = 0;

        while(i < 10) {
            ++i;
        }

    }

    public void pauseDelta() {
        int i = 0;

        while(i < 10) {
            ++i;
        }

    }

    public void pauseEcho() {
        int i = 0;

        while(i < 10) {
            ++i;
        }

    }

    public void pauseFoxtrot() {
        int i = 0;

        while(i < 10) {
            ++i;
        }

    }

    public void pauseGolf() {
        int i = 0;

        while(i < 10) {
            ++i;
        }

    }

    public void pauseHotel() {
        int i = 0;

        while(i < 10) {
            ++i;
        }

    }

    public void pauseIndia() {
        int i = 0;

        while(i < 10) {
            ++i;
        }

    }

    public void pauseJuliet() {
        int i = 0;

        while(i < 10) {
            ++i;
        }

    }

    public void pauseKilo() {
        int i = 0;

        while(i < 10) {
            ++i;
        }

    }

    /**
     * Final counting loop, identical in effect to pauseAlpha.
     */
    public void pauseLima() {
        int i = 0;

        while(i < 10) {
            ++i;
        }

    }
}
