/*
 * Groups diagnostic helpers that keep no state: static printers that ignore their args and print
 * one decoded line, clock checks that compare readings of System.currentTimeMillis, methods that
 * always throw a RuntimeException wrapping a checked Exception, methods returning the current
 * Date, and fixed ten-round loops. None of the methods call one another, so any of them may be
 * invoked alone and in any order.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsRunner {
    /**
     * args is never read, so any array, including null, prints the same decoded line; the other
     * banner printers follow this pattern with their own decoded text.
     */
    public static void printBannerA(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerB(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerC(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerD(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerE(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerF(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerG(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerH(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerI(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerJ(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerK(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerL(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerM(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerN(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerO(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerP(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Reads the clock once, then reads it again for each comparison, so the less-than and equality
     * tests see separate readings: the first message prints only if the clock stepped backward,
     * the second if the start and the equality read share a millisecond, the third otherwise.
     */
    public void checkClockDriftA() {
        var startNs = System.currentTimeMillis();
        // Example: with a start of 1000 and a next reading of 1000 this branch is skipped; if the
        // equality read also gives 1000 the second message prints, and if the clock has ticked to
        // 1001 by then the third prints.
        if (System.currentTimeMillis() < startNs) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startNs) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same three-way clock comparison as checkClockDriftA.
     */
    public void checkClockDriftB() {
        var startNs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startNs) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startNs) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDriftC() {
        var startNs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startNs) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startNs) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and becomes the cause of a
     * RuntimeException, so callers need no throws clause and can reach the decoded message through
     * getCause.
     */
    public void throwWrappedA() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the time of the call, so repeated calls give separate
     * objects.
     */
    public Date currentDateA() {
        return new Date();
    }

    public Date currentDateB() {
        return new Date();
    }

    /**
     * Follows checkClockDriftA, with three decoded outcomes for a backward, an equal and a forward
     * clock reading.
     */
    public void checkClockDriftD() {
        var startNs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startNs) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startNs) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwWrappedA; the RuntimeException always escapes.
     */
    public void throwWrappedB() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDriftE() {
        var startNs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startNs) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startNs) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date currentDateD() {
        return new Date();
    }

    public void throwWrappedC() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * As in the other drift checks, a backward step shows only if the system clock is adjusted
     * between the two reads, because currentTimeMillis follows wall-clock time.
     */
    public void checkClockDriftF() {
        var startNs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startNs) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startNs) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date currentDateE() {
        return new Date();
    }

    public Date currentDateF() {
        return new Date();
    }

    /**
     * Always ends in a RuntimeException, as throwWrappedA does.
     */
    public void throwWrappedD() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateG() {
        return new Date();
    }

    public void checkClockDriftG() {
        var startNs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startNs) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startNs) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date currentDateH() {
        return new Date();
    }

    public void checkClockDriftH() {
        var startNs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startNs) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startNs) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Counts round from 0 to 9 with an empty body, changing no field and printing nothing; the
     * other spin loops here run the same ten iterations.
     */
    public void spinLoopA() {
        for (int round = 0; round < 10; round++) {
        }
    }

    public void spinLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
