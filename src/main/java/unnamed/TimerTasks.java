/*
 * Holds the same kinds of independent helpers as TaskRunner, minus the static execute. checkClock
 * methods print one of three decoded messages depending on how fresh clock readings compare, raise
 * methods always throw an unchecked exception, idle loops count to ten, currentDate methods return
 * a new Date, and static print methods emit a line. The class has no fields, so calls share no
 * state and may come in any order.
 */
package unnamed;

import java.util.Date;

public class TimerTasks {
    public void checkClockA() {
        // Taken first; the two tests below each call currentTimeMillis again rather than reusing
        // one later reading.
        long timestamp = System.currentTimeMillis();
        // Only a backward clock step passes this test, e.g. timestamp 5000 then a reading of 4999.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println(StringDecoder.decode(""));
            return;
        }
        // With timestamp 5000, a new reading still at 5000 returns here; 5001 or later reaches the
        // final print.
        if (System.currentTimeMillis() == timestamp) {
            System.out.println(StringDecoder.decode(""));
            return;
        }
        System.out.println(StringDecoder.decode(""));
    }

    public Date currentDateA() {
        // Returns a new Date set to the time of the call, so a caller can modify it without
        // affecting results of other calls.
        return new Date();
    }

    public void raiseA() {
        // Thrown and caught in the same block, then rethrown wrapped in a RuntimeException, so the
        // method never returns normally and needs no throws clause.
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void idleA() {
        // Runs the loop body exactly ten times and keeps no result.
        int iteration = 0;
        while (iteration < 10) {
            iteration++;
        }
    }

    public void raiseB() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockB() {
        // Repeats checkClockA's comparison of a start reading against two fresh readings.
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

    public Date currentDateB() {
        return new Date();
    }

    public void idleB() {
        int iteration = 0;
        while (iteration < 10) {
            iteration++;
        }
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

    public void raiseC() {
        try {
            // Callers can reach the original checked exception through getCause() on the
            // RuntimeException.
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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
        // Reached when the first fresh reading was not below the start and the second differed
        // from it.
        System.out.println(StringDecoder.decode(""));
    }

    public void raiseD() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    public Date currentDateC() {
        // Like currentDateA, a separate Date per call.
        return new Date();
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

    public Date currentDateD() {
        return new Date();
    }

    public Date currentDateE() {
        return new Date();
    }

    public void raiseH() {
        // Same wrap-and-rethrow as raiseA; the RuntimeException always propagates to the caller.
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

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

    public void idleC() {
        int iteration = 0;
        while (iteration < 10) {
            iteration++;
        }
    }

    public void raiseK() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateF() {
        return new Date();
    }

    public void idleD() {
        // The counter is local, so each call starts again from zero.
        int iteration = 0;
        while (iteration < 10) {
            iteration++;
        }
    }

    public void raiseL() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseM() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void idleE() {
        int iteration = 0;
        while (iteration < 10) {
            iteration++;
        }
    }

    public Date currentDateG() {
        return new Date();
    }

    public void raiseN() {
        // Nothing after the throw runs in the try block, and the catch always rethrows.
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void idleF() {
        int iteration = 0;
        while (iteration < 10) {
            iteration++;
        }
    }

    public Date currentDateH() {
        return new Date();
    }

    public void idleG() {
        int iteration = 0;
        while (iteration < 10) {
            iteration++;
        }
    }

    public Date currentDateI() {
        return new Date();
    }

    public static void printOne(String[] args) {
        // Ignores args and prints a single decoded line to standard output.
        System.out.println(StringDecoder.decode(""));
    }

    public static void printSix(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printSeven(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFour(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFive(String[] args) {
        // Same as printOne; args may even be null, since it is never read.
        System.out.println(StringDecoder.decode(""));
    }
}
