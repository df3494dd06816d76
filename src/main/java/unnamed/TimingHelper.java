/*
 * Bundles independent utilities with no fields and no calls between them. Static printers write
 * one decoded message each and ignore their argument. Date getters return a new Date for the
 * moment of the call. Clock checks print one of three decoded messages by comparing millisecond
 * readings. Every throwWrapped method raises a RuntimeException around a freshly thrown checked
 * Exception, and every busyWait method runs an empty ten-step loop. Since no call depends on
 * another, any order is valid.
 */
package unnamed;

import java.util.Date;

public class TimingHelper {

    /**
     * Ignores args entirely, so it can be called with null.
     */
    public static void printAlpha(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBeta(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Writes one decoded line to standard output and nothing else.
     */
    public static void printGamma(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Each call builds a separate Date, so callers can modify the result without affecting other
     * calls or other getters.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * The catch is certain to run, because the try block always throws. The rethrown
     * RuntimeException carries the Exception as its cause, so getCause().getMessage() gives the
     * decoded message.
     */
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Stores one reading as otherTime and compares it with later readings. A backward system-clock
     * step between reads selects the first message, no change selects the second, and forward
     * movement selects the third.
     */
    public void logTimeDirection() {
        long otherTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == otherTime) {
            // Only reached if a third reading, taken in the else-if condition, matches otherTime,
            // e.g. 5000 and 5000 inside one millisecond.
            System.out.println(StringDecoder.decode(""));
        } else {
            // Reached when the third reading has moved past otherTime, e.g. 5001 against 5000.
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getStartDate() {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow steps as throwWrappedError; only the decoded message can differ.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedJolt() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Never returns normally; callers must catch RuntimeException to go on.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedCrash() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedGlitch() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same comparison as logTimeDirection; no field or earlier call influences which branch runs.
     */
    public void logTimeRelation() {
        long otherTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getEndDate() {
        return new Date();
    }

    public void throwWrappedBreak() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Gives the time of this call, not a stored creation time.
     */
    public Date getCreatedDate() {
        return new Date();
    }

    public Date getModifiedDate() {
        return new Date();
    }

    public Date getAccessDate() {
        return new Date();
    }

    /**
     * Reads the clock twice when the first test succeeds and three times otherwise.
     */
    public void logTimeTrend() {
        long otherTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void logTimeOrder() {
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
     * The cause's stack trace begins at the throw inside this method.
     */
    public void throwWrappedSnag() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getReleaseDate() {
        return new Date();
    }

    public void throwWrappedHalt() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Output goes to standard output only; nothing is returned or recorded.
     */
    public void logTimeState() {
        long otherTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrappedStop() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Like the other getters, returns a new Date on each call.
     */
    public Date getQueueDate() {
        return new Date();
    }

    public void logTimeStatus() {
        long otherTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void logTimeSequence() {
        long otherTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getDeadlineDate() {
        return new Date();
    }

    /**
     * Which of the three messages prints can change from call to call with the same inputs, since
     * only clock readings decide.
     */
    public void logTimeBalance() {
        long otherTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == otherTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void logTimeHold() {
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
     * Counts i from 0 to 9 with an empty body; no state changes, so the only effect is the time
     * spent looping.
     */
    public void busyWaitShort() {
        for (int i = 0;i < 10;i++) {}
    }

    public void busyWaitMedium() {
        for (int i = 0;i < 10;i++) {}
    }

    public void busyWaitLong() {
        for (int i = 0;i < 10;i++) {}
    }

    public void busyWaitBrief() {
        for (int i = 0;i < 10;i++) {}
    }

    public void busyWaitSpan() {
        for (int i = 0;i < 10;i++) {}
    }

    public void busyWaitPulse() {
        for (int i = 0;i < 10;i++) {}
    }

    public void busyWaitSolar() {
        for (int i = 0;i < 10;i++) {}
    }

    /**
     * Same empty ten-step loop as busyWaitShort.
     */
    public void busyWaitTick() {
        for (int i = 0;i < 10;i++) {}
    }

}
