/*
 * Groups independent helpers that share no state. Static methods print a decoded message and
 * ignore their argument. Instance methods return a fresh Date, throw a checked Exception and
 * rethrow it wrapped, compare readings of the system clock to pick one of three messages, or count
 * to ten with an empty body. No method calls another method of the class, so they may be called in
 * any order and on any instance.
 */
package unnamed;

import java.util.Date;

public class DelayProbe {
    /**
     * The input array is never read, so null, empty or full arrays all just print the decoded
     * message; printNoticeB through printNoticeH behave the same way.
     */
    public static void printNoticeA(String[] input) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNoticeB(String[] input) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNoticeC(String[] input) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNoticeD(String[] input) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNoticeE(String[] input) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNoticeF(String[] input) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNoticeG(String[] input) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNoticeH(String[] input) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Each call allocates a new Date holding the wall-clock time at that moment, so two calls can
     * return different times.
     */
    public Date getDateA() {
        return new Date();
    }

    /**
     * Every call ends by throwing. The checked Exception is caught straight away and rethrown as
     * an unchecked RuntimeException whose cause it is, so callers need no throws clause but must
     * expect the RuntimeException.
     */
    public void throwWrappedA() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedE() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one snapshot of System.currentTimeMillis and then reads the clock again for each test,
     * so the less-than and equals tests use two separate readings. Because this is wall-clock
     * time, a reading below the snapshot can only occur if the system clock is set back between
     * calls.
     */
    public void checkClockDriftA() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Runs exactly ten iterations with no body and returns nothing, so callers see no effect apart
     * from the time spent.
     */
    public void idleLoopB() {
        for (int index = 0; index < 10; index++) {
            // no-op loop body
        }
    }

    /**
     * Like getDateA, returns a new Date for the current moment on each call.
     */
    public Date getDateG() {
        return new Date();
    }

    /**
     * Same three-way comparison as checkClockDriftA, with its own snapshot and re-reads.
     */
    public void checkClockDriftB() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDriftC() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDriftD() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDriftE() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Ten empty iterations, as in idleLoopB.
     */
    public void idleLoopE() {
        for (int index = 0; index < 10; index++) {
            // no-op loop body
        }
    }

    /**
     * Each call starts a fresh snapshot, so results of earlier clock checks do not carry over.
     */
    public void checkClockDriftF() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Like throwWrappedA, it never returns normally; the RuntimeException carries the checked
     * Exception as its cause.
     */
    public void throwWrappedG() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedH() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedI() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedJ() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedK() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedL() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another ten-iteration empty loop with no result.
     */
    public void idleLoopH() {
        for (int index = 0; index < 10; index++) {
            // no-op loop body
        }
    }

    /**
     * The branch chosen depends only on how the clock moves between this method's own reads.
     */
    public void checkClockDriftG() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDriftH() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDriftI() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void idleLoopI() {
        for (int index = 0; index < 10; index++) {
            // no-op loop body
        }
    }

    /**
     * Returns the current time; getDateO, getDateQ and getDateT below do the same.
     */
    public Date getDateL() {
        return new Date();
    }

    public Date getDateO() {
        return new Date();
    }

    public Date getDateQ() {
        return new Date();
    }

    public Date getDateT() {
        return new Date();
    }

    /**
     * The loop counter stays local, so repeated calls leave no state behind.
     */
    public void idleLoopL() {
        for (int index = 0; index < 10; index++) {
            // no-op loop body
        }
    }

    public void idleLoopM() {
        for (int index = 0; index < 10; index++) {
            // no-op loop body
        }
    }

    public void idleLoopN() {
        for (int index = 0; index < 10; index++) {
            // no-op loop body
        }
    }

    public void idleLoopP() {
        for (int index = 0; index < 10; index++) {
            // no-op loop body
        }
    }

    /**
     * Last of the empty ten-iteration loops; it has no side effects.
     */
    public void idleLoopR() {
        for (int index = 0; index < 10; index++) {
            // no-op loop body
        }
    }
}
