/*
 * Bundles standalone clock and error helpers that share no state. Six static printers each write
 * one decoded line to standard output. Clock checks take a starting millisecond read and print one
 * of three decoded messages depending on later reads. Date getters are stamped at the moment of
 * the call, raise methods always throw an unchecked exception, and idle methods are a ten-step
 * empty loop. Since no method reads or writes a field, calls are independent and their order does
 * not matter.
 */
package unnamed;

import java.util.Date;

public class ClockProbe3 {

    /**
     * The args array is ignored, so a null or empty array gives the same output as any other.
     */
    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printCopyright(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printRelease(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /** Compares two successive clock reads and prints the outcome. */
    public void checkClockSkew() {
        // initial holds the first read; each branch test below reads the clock again instead of
        // reusing one second value.
        long initial = System.currentTimeMillis();
        // Taken only when wall-clock time has moved backwards since initial, as after the system
        // time is set back.
        if (System.currentTimeMillis() < initial) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == initial) {
            // Reached only if a third read equals initial. With initial 5000, a second read of
            // 5000 fails the first test, and a third read of 5001 then skips this branch too,
            // ending in the last message.
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Returns a new Date holding the current time on every call, so a caller that mutates the
     * result does not change what later calls return.
     */
    public Date getBeginDate() {
        return new Date();
    }

    /**
     * Always throws: the Exception built with a decoded message is caught immediately and becomes
     * the cause of a RuntimeException. The method has no normal return path and declares no
     * checked exception.
     */
    public void raiseFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares the logic of checkClockSkew. Output goes to standard output and nothing is returned,
     * so callers cannot branch on which case occurred.
     */
    public void checkClockReverse() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == initial) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockSpan() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == initial) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockFreeze() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == initial) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockOffset() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == initial) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockLag() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == initial) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDelta() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == initial) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void raiseFault() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseCrash() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseAbort() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With initial 7000 and a second read of 6999, the first message prints, and the third read is
     * never taken because the else branches are skipped.
     */
    public void checkClockWobble() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == initial) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * The value reflects call time, so getBeginDate followed by getFinishDate gives an end no
     * earlier than the start only if the clock did not step back between the two calls.
     */
    public Date getFinishDate() {
        return new Date();
    }

    public void raiseAlert() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getStampDate() {
        return new Date();
    }

    public Date getSentDate() {
        return new Date();
    }

    public void checkClockAge() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == initial) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockBias() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == initial) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * A caller catching the thrown RuntimeException can reach the decoded text through
     * getCause().getMessage(), since the wrapper is built from the caught Exception.
     */
    public void raiseIssue() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getQueuedDate() {
        return new Date();
    }

    public void raiseFatal() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockPhase() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == initial) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getTouchDate() {
        return new Date();
    }

    public void raiseHalt() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getRecordDate() {
        return new Date();
    }

    public void raiseTrap() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseNotice() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs an empty body ten times and returns; no clock read, sleep or state change takes place.
     */
    public void idleSpin() {
        for (int i = 0; i < 10; i++);
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++);
    }

    public void idleHold() {
        for (int i = 0; i < 10; i++);
    }

    public void idleBurst() {
        for (int i = 0; i < 10; i++);
    }

    public void idleYield() {
        for (int i = 0; i < 10; i++);
    }

    public void idleRest() {
        for (int i = 0; i < 10; i++);
    }
}
