/*
 * Prints fixed decoded messages and probes the clock. The static print methods each write one
 * message to standard output and ignore their argument. The instance methods fall into four
 * groups. Clock probes read currentTimeMillis twice and print one of three messages for a later,
 * equal or earlier second reading. Thrower methods raise a checked Exception wrapped in a
 * RuntimeException. Date getters return the current time, and spin loops count to ten. The members
 * share no state, so they may be called in any order.
 */
package unnamed;

import java.util.Date;

public class ConsolePrinter {
    /**
     * args is never read; this and the other print methods differ only in the string they decode.
     */
    public static void printInfo(String[] args) {
        System.out.println(DecodeUtil.decode(""));
    }

    public static void printDebug(String[] args) {
        System.out.println(DecodeUtil.decode(""));
    }

    public static void printError(String[] args) {
        System.out.println(DecodeUtil.decode(""));
    }

    public static void printHeader(String[] args) {
        System.out.println(DecodeUtil.decode(""));
    }

    public static void printWarning(String[] args) {
        System.out.println(DecodeUtil.decode(""));
    }

    public static void printKey(String[] args) {
        System.out.println(DecodeUtil.decode(""));
    }

    public static void printSummary(String[] args) {
        System.out.println(DecodeUtil.decode(""));
    }

    public static void printTrace(String[] args) {
        System.out.println(DecodeUtil.decode(""));
    }

    public static void printNote(String[] args) {
        System.out.println(DecodeUtil.decode(""));
    }

    public static void printOutput(String[] args) {
        System.out.println(DecodeUtil.decode(""));
    }

    /**
     * Within one millisecond the two readings usually match. A smaller second reading can occur
     * only if the wall clock was set back between them, because currentTimeMillis follows system
     * time.
     */
    public void checkClockForward() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(DecodeUtil.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(DecodeUtil.decode(""));
        } else {
            System.out.println(DecodeUtil.decode(""));
        }
    }

    /**
     * The same three-way probe as checkClockForward; the name does not change the comparison.
     */
    public void checkClockBackward() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(DecodeUtil.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(DecodeUtil.decode(""));
        } else {
            System.out.println(DecodeUtil.decode(""));
        }
    }

    /**
     * Always throws. The checked Exception becomes the cause of an unchecked RuntimeException, so
     * callers need no throws clause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception(DecodeUtil.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date stamped at construction, so two calls give separate objects and
     * possibly different times.
     */
    public Date getDate() {
        return new Date();
    }

    /**
     * The same two-read comparison; prints exactly one message per call.
     */
    public void checkClockJump() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(DecodeUtil.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(DecodeUtil.decode(""));
        } else {
            System.out.println(DecodeUtil.decode(""));
        }
    }

    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(DecodeUtil.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(DecodeUtil.decode(""));
        } else {
            System.out.println(DecodeUtil.decode(""));
        }
    }

    /**
     * The same as getDate: a fresh Date holding the current time.
     */
    public Date getTimestamp() {
        return new Date();
    }

    public void checkClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(DecodeUtil.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(DecodeUtil.decode(""));
        } else {
            System.out.println(DecodeUtil.decode(""));
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * The same probe; the equal branch is the common result on a fast call.
     */
    public void checkClockStep() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(DecodeUtil.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(DecodeUtil.decode(""));
        } else {
            System.out.println(DecodeUtil.decode(""));
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    /**
     * The same wrap-and-rethrow pattern; the thrown RuntimeException's getCause returns the inner
     * Exception.
     */
    public void throwWrappedError() {
        try {
            throw new Exception(DecodeUtil.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockCycle() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(DecodeUtil.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(DecodeUtil.decode(""));
        } else {
            System.out.println(DecodeUtil.decode(""));
        }
    }

    public void checkClockLoop() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(DecodeUtil.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(DecodeUtil.decode(""));
        } else {
            System.out.println(DecodeUtil.decode(""));
        }
    }

    /**
     * The same probe, with one of three outputs chosen by comparing the second reading with the
     * first.
     */
    public void checkClockRate() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(DecodeUtil.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(DecodeUtil.decode(""));
        } else {
            System.out.println(DecodeUtil.decode(""));
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    /**
     * The same wrap-and-rethrow pattern as throwWrappedFailure.
     */
    public void throwWrappedException() {
        try {
            throw new Exception(DecodeUtil.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception(DecodeUtil.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The same probe; it prints one line and returns nothing.
     */
    public void checkClockOffset() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(DecodeUtil.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(DecodeUtil.decode(""));
        } else {
            System.out.println(DecodeUtil.decode(""));
        }
    }

    public Date getClockDate() {
        return new Date();
    }

    public Date getDateValue() {
        return new Date();
    }

    /**
     * The same probe, repeated once more with its own messages.
     */
    public void checkClockLag() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(DecodeUtil.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(DecodeUtil.decode(""));
        } else {
            System.out.println(DecodeUtil.decode(""));
        }
    }

    public void throwWrappedCause() {
        try {
            throw new Exception(DecodeUtil.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts a local from 0 to 10 and returns; it touches no field and prints nothing.
     */
    public void spinWaitA() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWaitG() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWaitH() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWaitI() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWaitQ() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWaitT() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Like the other spinWait methods, ten increments of a local with no visible effect.
     */
    public void spinWaitX() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
