/*
 * Groups stand-alone helpers that share no state, since the class has no fields. A static execute
 * hands a Runnable to TaskExecutor, checkClock methods print one of three decoded messages by
 * comparing clock readings, and raise methods always end in an unchecked exception. Idle loops
 * count to ten, currentDate methods return a new Date, and static print methods emit one decoded
 * line. No method depends on another having been called first.
 */
package unnamed;

import java.util.Date;

public class TaskRunner {
    /** Runs the task off the main thread. */
    public static void execute(Runnable task) {
        // Passes the Runnable straight through with no wrapping or null check here, so threading
        // and failure handling are whatever TaskExecutor does.
        TaskExecutor.execute(task);
    }

    public void raiseA() {
        // The checked Exception is caught at once and rethrown wrapped in a RuntimeException, so
        // this method needs no throws clause and callers always see the unchecked wrapper with the
        // original as its cause.
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockA() {
        // Each comparison below reads the clock again, so the two tests use different readings
        // taken after this one.
        long timestamp = System.currentTimeMillis();
        // True only if the clock went backwards between reads, e.g. timestamp 1000 and a later
        // reading of 999.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println(StringDecoder.decode(""));
            return;
        }
        // Reached when the clock did not go back; with timestamp 1000, a fresh reading of 1000
        // prints this message, while 1001 falls through to the last one.
        if (System.currentTimeMillis() == timestamp) {
            System.out.println(StringDecoder.decode(""));
            return;
        }
        System.out.println(StringDecoder.decode(""));
    }

    public void checkClockB() {
        // Repeats checkClockA's three-way clock check.
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println(StringDecoder.decode(""));
            return;
        }
        if (System.currentTimeMillis() == timestamp) {
            System.out.println(StringDecoder.decode(""));
            return;
        }
        System.out.println(StringDecoder.decode(""));
    }

    public void checkClockC() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println(StringDecoder.decode(""));
            return;
        }
        if (System.currentTimeMillis() == timestamp) {
            System.out.println(StringDecoder.decode(""));
            return;
        }
        System.out.println(StringDecoder.decode(""));
    }

    public void idleA() {
        // Counts from 0 to 10 and discards the counter; nothing is returned or changed outside the
        // method.
        int iteration = 0;
        while (iteration < 10) {
            iteration++;
        }
    }

    public void checkClockD() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println(StringDecoder.decode(""));
            return;
        }
        if (System.currentTimeMillis() == timestamp) {
            System.out.println(StringDecoder.decode(""));
            return;
        }
        System.out.println(StringDecoder.decode(""));
    }

    public void idleB() {
        int iteration = 0;
        while (iteration < 10) {
            iteration++;
        }
    }

    public void checkClockE() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println(StringDecoder.decode(""));
            return;
        }
        if (System.currentTimeMillis() == timestamp) {
            System.out.println(StringDecoder.decode(""));
            return;
        }
        System.out.println(StringDecoder.decode(""));
    }

    public void checkClockF() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println(StringDecoder.decode(""));
            return;
        }
        if (System.currentTimeMillis() == timestamp) {
            System.out.println(StringDecoder.decode(""));
            return;
        }
        System.out.println(StringDecoder.decode(""));
    }

    public void idleC() {
        int iteration = 0;
        while (iteration < 10) {
            iteration++;
        }
    }

    public void idleD() {
        int iteration = 0;
        while (iteration < 10) {
            iteration++;
        }
    }

    public void idleE() {
        int iteration = 0;
        while (iteration < 10) {
            iteration++;
        }
    }

    public void checkClockG() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println(StringDecoder.decode(""));
            return;
        }
        // Reaching this test means the earlier reading was not below timestamp; equality here is
        // checked against yet another reading.
        if (System.currentTimeMillis() == timestamp) {
            System.out.println(StringDecoder.decode(""));
            return;
        }
        System.out.println(StringDecoder.decode(""));
    }

    public void idleF() {
        int iteration = 0;
        while (iteration < 10) {
            iteration++;
        }
    }

    public void raiseB() {
        // Like raiseA, the exception always escapes as a RuntimeException; no path returns
        // normally.
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void idleG() {
        // The loop bound 10 is fixed, and iteration is local, so repeated calls do not accumulate.
        int iteration = 0;
        while (iteration < 10) {
            iteration++;
        }
    }

    public void raiseC() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseD() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseE() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseF() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseG() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseH() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The wrapped exception's message comes from StringDecoder.decode, so its text depends on that
     * decoder.
     */
    public void raiseI() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseJ() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseK() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseL() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate() {
        // Each call builds a new Date holding the time of the call, so two calls never return the
        // same object.
        return new Date();
    }

    public Date currentDateB() {
        // Behaves like currentDate: a fresh Date per call.
        return new Date();
    }

    public Date currentDateC() {
        return new Date();
    }

    public static void printOne(String[] args) {
        // The args parameter is ignored; the output is one decoded line and a line break.
        System.out.println(StringDecoder.decode(""));
    }

    public static void printTwo(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printThree(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFour(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFive(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printSix(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printSeven(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printEight(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNine(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printTen(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Like the other print methods, it has the main-style signature but ignores args.
     */
    public static void printEleven(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
}
