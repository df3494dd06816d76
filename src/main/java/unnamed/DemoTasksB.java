/*
 * Groups independent demo methods with no fields and no required call order. They are static
 * notice printers, getters returning the current time as a new Date, clock checks choosing among
 * three decoded lines, methods that always throw a wrapped exception, and empty ten-step loops. No
 * method calls another method of the class.
 */
package unnamed;

import java.util.Date;

public class DemoTasksB {

    /**
     * Writes one decoded line to standard output. The array argument is not consulted, so null
     * gives the same output.
     */
    public static void printNoticeOne(String[] aliveVarargs) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Same as printNoticeOne: one decoded line, unaffected by the argument.
     */
    public static void printNoticeTwo(String[] repositoryBranchesVarargs) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNoticeThree(String[] terminatedVarargs) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNoticeFour(String[] tagsVarargs) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNoticeFive(String[] collaboratorsVarargs) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNoticeSix(String[] deploymentsVarargs) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * The first comparison uses a second clock read and the else-if uses a third. Example: start
     * 1000, then readings 1000 and 1001 reach the final branch.
     */
    public void checkClockFirst() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            // Taken only if the wall clock moves backwards between the first two reads.
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            // Taken when the third read still lands in the start millisecond.
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same three-way clock check as checkClockFirst.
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

    /**
     * A new mutable Date on each call, so changes a caller makes stay local to that caller.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Despite the name, returns the time of this call, not a stored start time.
     */
    public Date getStartDate() {
        return new Date();
    }

    public Date getClockDate() {
        return new Date();
    }

    /**
     * Always throws. The checked Exception is caught right away and rethrown as the cause of an
     * unchecked RuntimeException.
     */
    public void throwWrappedFirst() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            // Passing e as the cause preserves its decoded message and stack trace for whoever
            // catches the wrapper.
            throw new RuntimeException(e);
        }
    }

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
     * Identical clock comparison, with its own start reading.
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

    /**
     * Returns the current instant, like the other Date getters.
     */
    public Date getLiveDate() {
        return new Date();
    }

    public Date getBootDate() {
        return new Date();
    }

    /**
     * Same throw-and-wrap behaviour as throwWrappedFirst.
     */
    public void throwWrappedFourth() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getWallDate() {
        return new Date();
    }

    /**
     * Loops ten times, from 0 to 9, with an empty body. It returns nothing and touches no state.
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

    public void spinLoopSixth() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {}
    }

    /**
     * Same empty ten-step loop as spinLoopFirst.
     */
    public void spinLoopSeventh() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {}
    }

    /**
     * Returns the current time, not the epoch instant the name suggests.
     */
    public Date getEpochDate() {
        return new Date();
    }

    public Date getRealDate() {
        return new Date();
    }

    public void spinLoopEighth() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {}
    }

    public void spinLoopNinth() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {}
    }

    public void spinLoopTenth() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {}
    }

    public void spinLoopEleventh() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {}
    }

    public void spinLoopTwelfth() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {}
    }

    public void spinLoopThirteenth() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {}
    }
}
