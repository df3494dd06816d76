/*
 * Groups small helpers that keep no fields, so instances share no state and calls may come in any
 * order. The static print methods and the clock methods write decoded text to standard output; the
 * clock methods pick one of three messages by comparing successive clock readings. The date
 * methods hand back a new Date, the throwWrapped methods always end in a RuntimeException, and the
 * wait methods run a ten-step empty loop. Every message comes from StringDecoder.decode.
 */
package unnamed;

import java.util.Date;

public class DebugTasks {

    /**
     * The args array is never read, so any value, including null, gives the same output.
     */
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printLine(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * The first reading is taken once, but each branch test calls currentTimeMillis again, so the
     * two tests compare against different later readings. Example: first 1000, second 1000 (not
     * less), third 1001 (not equal), so the last message prints even though the second reading
     * matched.
     */
    public void logClockDrift() {
        long timePrevious = System.currentTimeMillis();
        // This branch is taken only if the clock read lower than the stored value, which a
        // millisecond wall clock can do when the system time is set back.
        if (System.currentTimeMillis() < timePrevious) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timePrevious) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same three-way comparison as logClockDrift, with its own decoded messages.
     */
    public void logClockStatus() {
        long timePrevious = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePrevious) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timePrevious) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same three-way comparison, each test taking a fresh clock reading.
     */
    public void logClockJitter() {
        long timePrevious = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePrevious) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timePrevious) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Each call builds a new Date at call time, so two calls give distinct objects that can differ
     * by some milliseconds.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * The checked Exception is thrown and caught at once, so this method never returns normally;
     * callers get a RuntimeException whose cause carries the decoded message.
     */
    public void throwWrappedCrash() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison of successive clock readings.
     */
    public void logClockOffset() {
        long timePrevious = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePrevious) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timePrevious) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void logClockSkew() {
        long timePrevious = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePrevious) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timePrevious) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with a decoded message.
     */
    public void throwWrappedProblem() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentInstant() {
        return new Date();
    }

    public void logClockTick() {
        long timePrevious = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePrevious) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timePrevious) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentStamp() {
        return new Date();
    }

    public void logClockDelta() {
        long timePrevious = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePrevious) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timePrevious) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrappedStop() {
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

    public void throwWrappedAbort() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedExit() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Counts a local variable from 0 to 9 with an empty body; no state changes and nothing is
     * returned.
     */
    public void waitBriefly() {
        for (int i = 0; i < 10; i++);
    }

    public void waitShortly() {
        for (int i = 0; i < 10; i++);
    }

    public void waitPausing() {
        for (int i = 0; i < 10; i++);
    }

    public void waitHalting() {
        for (int i = 0; i < 10; i++);
    }

    public void waitResting() {
        for (int i = 0; i < 10; i++);
    }

    public void waitJittered() {
        for (int i = 0; i < 10; i++);
    }

    public void waitLingering() {
        for (int i = 0; i < 10; i++);
    }

    public void waitDozing() {
        for (int i = 0; i < 10; i++);
    }

    public void waitMarking() {
        for (int i = 0; i < 10; i++);
    }

    public void waitSleeping() {
        for (int i = 0; i < 10; i++);
    }

    public void waitNapping() {
        for (int i = 0; i < 10; i++);
    }

    public void waitStalling() {
        for (int i = 0; i < 10; i++);
    }

    public void waitRelaxing() {
        for (int i = 0; i < 10; i++);
    }

    public void waitTicking() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same ten-step empty loop as the other wait methods.
     */
    public void waitIdling() {
        for (int i = 0; i < 10; i++);
    }
}
