/*
 * Groups console probes that share no state. Static print methods each write one fixed decoded
 * line and ignore their argument. Instance getters return a fresh Date for the current moment. The
 * raise methods always throw a RuntimeException that wraps a checked Exception. The logClock
 * methods compare successive clock readings and print one of three lines, and the spin methods run
 * empty counted loops.
 */
package unnamed;

import java.util.Date;

public class DiagnosticProbes {
    /**
     * parts is never read; the same holds for every print method in this class.
     */
    public static void printNotice(String[] parts) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printLine(String[] parts) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printInfo(String[] parts) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printWarning(String[] parts) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Like the other print methods, the output does not depend on the array passed in, so null is
     * accepted.
     */
    public static void printBanner(String[] parts) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printSummary(String[] parts) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printTrailer(String[] parts) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Each call builds a new Date holding the moment of the call; every other Date getter here
     * works the same way.
     */
    public Date getBootTime() {
        return new Date();
    }

    public Date getNowTime() {
        return new Date();
    }

    public Date getCreateTime() {
        return new Date();
    }

    /**
     * Always throws. The checked Exception is created and caught at once, then rethrown wrapped in
     * a RuntimeException, so callers need no throws clause and find the original as its cause.
     */
    public void raiseFault() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow pattern as raiseFault, with its own decoded message.
     */
    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getLastTime() {
        return new Date();
    }

    /**
     * Takes one clock reading, then compares fresh readings against it. The first line prints if
     * the clock went backwards, the second if it is still in the same millisecond, and the third
     * if it moved forward.
     */
    public void logClockShift() {
        long curTime = System.currentTimeMillis();
        // Each comparison reads the clock again, so the equality test uses a later reading than
        // the less-than test.
        if (System.currentTimeMillis() < curTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same three-way comparison as logClockShift, printing its own fixed lines.
     */
    public void logClockSkew() {
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Identical clock check; which line prints depends only on how the clock moves between the
     * reads.
     */
    public void logClockJitter() {
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void logClockSkip() {
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void logClockFreeze() {
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void logClockLeap() {
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Only the first branch reacts to a backwards clock step between the stored and the fresh
     * reading.
     */
    public void logClockRewind() {
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Returns the current moment as a new Date, the same as the other getters.
     */
    public Date getElapsedTime() {
        return new Date();
    }

    /**
     * Like the other raise methods, the wrapped Exception carries a decoded message and is always
     * thrown.
     */
    public void raiseFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getMarkTime() {
        return new Date();
    }

    public void raiseCrash() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison pattern; on a fast machine the middle branch is typical, since both reads
     * often fall in one millisecond.
     */
    public void logClockPause() {
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getStampTime() {
        return new Date();
    }

    public void logClockStall() {
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void raiseIssue() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockWarp() {
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void logClockSlip() {
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Runs ten empty iterations and changes no state; every spin method in this class has the same
     * body.
     */
    public void spinShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSlow() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinRound() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinBrief() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDrop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinQuick() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSteady() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinRelease() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
