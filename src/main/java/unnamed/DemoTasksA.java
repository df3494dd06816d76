/*
 * Holds standalone demo methods that share no state and can be called in any order. The static
 * printers each write one decoded line, and the getters return the current time. The clock checks
 * print one of three decoded lines, the throwWrapped methods always end in a RuntimeException
 * wrapping a checked Exception, and the spin loops only count. No instance method reads or writes
 * a field, so one instance can serve every caller.
 */
package unnamed;

import java.util.Date;

public class DemoTasksA {

	/**
	 * Prints one decoded line to standard output. The output does not depend on the array
	 * argument, so any array, including null, gives the same line.
	 */
	public static void printBannerOne(String[] aliveVarargs) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Like printBannerOne: one decoded line, whatever the argument.
     */
    public static void printBannerTwo(String[] repositoryBranchesVarargs) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Same single-line print; the argument does not change the output.
     */
    public static void printBannerThree(String[] terminatedVarargs) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerFour(String[] tagsVarargs) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerFive(String[] collaboratorsVarargs) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerSix(String[] deploymentsVarargs) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerSeven(String[] blockedVarargs) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Each call allocates a new Date for the current instant, so a caller can mutate the result
     * without affecting any other caller.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Equivalent to getCurrentDate. Two calls can differ by the milliseconds that pass between
     * them.
     */
    public Date getSystemDate() {
        return new Date();
    }

    /**
     * Takes a start reading, then compares later readings against it. The first branch runs only
     * if the wall clock is set backwards between the two reads.
     */
    public void checkClockFirst() {
        // Start time is in epoch milliseconds. Each comparison below takes its own new reading
        // instead of reusing one.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            // Reached when the reading taken for this comparison still equals the start, meaning
            // no millisecond has ticked over.
            System.out.println(StringDecoder.decode(""));
        } else {
            // Reached when the second read was not earlier and the third differs. Example: start
            // 1000, second read 1000, third read 1001.
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * The checked Exception is thrown and caught at once, so every call ends in a RuntimeException
     * whose getCause() is that Exception, and callers need no throws clause.
     */
    public void throwWrappedFirst() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            // Wrapping keeps the original Exception, with its decoded message and stack, reachable
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Another getter that returns a fresh Date, behaving exactly like getCurrentDate.
     */
    public Date getNowDate() {
        return new Date();
    }

    public Date getUtcDate() {
        return new Date();
    }

    /**
     * Same throw-and-wrap as throwWrappedFirst; only the method name recorded in the stack trace
     * differs.
     */
    public void throwWrappedSecond() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedThird() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkClockFirst, with its own local start time.
     */
    public void checkClockSecond() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrappedFourth() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFifth() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws and wraps exactly like throwWrappedFirst.
     */
    public void throwWrappedSixth() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedEighth() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSeventh() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison again; which line prints depends only on when the clock ticks between reads.
     */
    public void checkClockThird() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockFourth() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Fresh Date per call, as with the other getters.
     */
    public Date getClockDate() {
        return new Date();
    }

    public Date getLiveDate() {
        return new Date();
    }

    /**
     * Runs ten empty iterations, with loopIndex going from 0 to 9, then returns. It produces no
     * result and changes no state.
     */
    public void spinLoopSixth() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {}
    }

    public void checkClockFifth() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockSeventh() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockNinth() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Returns a new Date at the moment of the call.
     */
    public Date getWallDate() {
        return new Date();
    }

    /**
     * Same wrapped throw as the other throwWrapped methods.
     */
    public void throwWrappedNinth() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSixth() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockEighth() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrappedTenth() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTenth() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same ten-iteration empty loop as spinLoopSixth.
     */
    public void spinLoopFirst() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {}
    }

    public void spinLoopSecond() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {}
    }

    public void spinLoopThird() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {}
    }

    public void spinLoopFourth() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {}
    }

    public void spinLoopFifth() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {}
    }
}
