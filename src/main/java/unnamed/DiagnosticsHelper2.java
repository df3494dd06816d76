/*
 * Provides standalone console and timing helpers that share no state. The static print methods,
 * the clock checks and the throwWrapped methods each write or throw text obtained from
 * StringDecoder.decode. The currentDate methods return a fresh Date, and the busyWait methods spin
 * a short empty loop. No method depends on another having been called first, so any of them can be
 * used in any order.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsHelper2 {

    /**
     * Ignores args and prints the decoded text followed by a line separator through System.out;
     * printDivider, printSeparator, printRule, printBorder, printHeaderLine and printFooterLine
     * work the same way, each with its own decoded text.
     */
    public static void printLine(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printDivider(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printSeparator(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printRule(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBorder(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printHeaderLine(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFooterLine(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Builds a new Date from the current system time on every call, so two calls a moment apart
     * give different values; currentDateTime, currentDateStamp and currentDateValue behave the
     * same way.
     */
    public Date currentDate() {
        return new Date();
    }

    public void checkClockDrift() {
        // Captures a reference time, then compares it against fresh clock reads; every checkClock
        // method in this class repeats this logic with its own decoded messages.
        long start = System.currentTimeMillis();
        // This branch is taken only when a later read is lower than start, which currentTimeMillis
        // permits when the wall clock is set back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            // Reached when the third read is later than start, for example when more than a
            // millisecond passed between the reads.
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Never returns normally: it always throws a RuntimeException that wraps a checked Exception
     * carrying the decoded message, and every throwWrapped method follows this pattern.
     */
    public void throwWrappedError() {
        try {
            // The checked Exception is caught immediately by the enclosing block, so it exists
            // only to become the cause of the unchecked exception.
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            // Wrapping lets callers skip a throws clause, and they can reach the decoded text
            // through getCause().getMessage().
            throw new RuntimeException(e);
        }
    }

    public void checkClockRate() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockSync() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTime() {
        return new Date();
    }

    public void throwWrappedAlert() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockStability() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrappedAlertCode() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTick() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockPhase() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateStamp() {
        return new Date();
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same comparison sequence as checkClockDrift; its output depends only on the three clock
     * reads, not on earlier calls.
     */
    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateValue() {
        return new Date();
    }

    /**
     * Runs ten empty iterations and returns without sleeping, reading the clock or changing any
     * field; the eleven busyWait methods after it have identical bodies.
     */
    public void busyWaitShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitTimed() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitFast() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitMedium() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitSteady() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitQuick() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitLong() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitBrief() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitSecondary() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitHold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the others, the loop counter is local, so repeated or concurrent calls leave nothing
     * behind.
     */
    public void busyWaitCalm() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
