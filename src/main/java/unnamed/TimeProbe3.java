/*
 * Groups small stateless routines around the system clock: static printers that write decoded text
 * to standard output, methods that always throw, methods that compare fresh clock readings with a
 * snapshot taken moments earlier, methods that return a new Date, and fixed-length loops with
 * empty bodies. The class has no fields, so calls share no state and need no particular order. All
 * printed or thrown text comes from StringDecoder.decode. Apart from the Date producers, no method
 * returns a value.
 */
package unnamed;

import java.util.Date;

public class TimeProbe3 {
    /**
     * Static and independent of any instance. The params array is never read, so null, empty and
     * filled arrays behave alike. The only effect is one line printed to standard output.
     */
    public static void printMessage1(String[] params) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessage2(String[] params) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessage3(String[] params) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessage4(String[] params) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessage5(String[] params) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessage6(String[] params) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Throws a checked Exception and catches it at once, so that it leaves the method wrapped in a
     * RuntimeException and needs no throws clause. Every call therefore ends abnormally. The
     * decoded text is reachable through getCause().getMessage(), while the outer exception's own
     * message is the cause's toString form, with the class name included.
     */
    public void raiseErrorA() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorB() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three lines, chosen by comparing clock readings taken after the
     * snapshot with the snapshot itself.
     */
    public void compareClockA() {
        // acquire a snapshot of current time
        long timestamp = System.currentTimeMillis();

        // compare current time with snapshot
        if (System.currentTimeMillis() < timestamp) {
            // Reached only when a reading is earlier than the snapshot. This can happen because
            // currentTimeMillis follows the wall clock, which can move backward when the system
            // time is adjusted.
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timestamp) {
            // This test reads the clock again rather than reusing the first reading, so the two
            // tests judge different instants. For example, with snapshot 1000, a first reading of
            // 1000 is not less, and a second reading of 1001 then falls through to the else
            // branch.
            System.out.println(StringDecoder.decode(""));
        } else {
            // Taken when the second reading is past the snapshot, or is earlier than it because
            // the clock stepped back between the two readings.
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void raiseErrorC() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Readings are whole milliseconds, so a call that finishes within the same millisecond as
     * checkpoint ends in the middle branch. The last branch needs the clock to have ticked past
     * checkpoint.
     */
    public void compareClockB() {
        long checkpoint = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkpoint) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Date's no-argument constructor captures the moment of construction in milliseconds. Each
     * call returns a new object, so a caller that mutates its Date does not affect later results.
     */
    public Date currentDateA() {
        Date now = new Date();
        return now;
    }

    public Date currentDateB() {
        Date today = new Date();
        return today;
    }

    /**
     * Returns the constructed Date directly; the result matches currentDateA's, without the local
     * variable.
     */
    public Date currentDateC() {
        return new Date();
    }

    public Date currentDateD() {
        return new Date();
    }

    /**
     * The try block holds nothing but the throw, so the catch runs on every call and the wrapped
     * exception is the only way out.
     */
    public void raiseErrorD() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorE() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls return distinct objects even when their times are equal, so compare results with
     * equals or getTime rather than ==.
     */
    public Date currentDateE() {
        return new Date();
    }

    public void compareClockC() {
        long snapshot = System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void compareClockD() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date currentDateF() {
        Date d = new Date();
        return d;
    }

    public void compareClockE() {
        long ts = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == ts) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date currentDateG() {
        return new Date();
    }

    public void compareClockF() {
        long l = System.currentTimeMillis();

        if (System.currentTimeMillis() < l) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == l) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void compareClockG() {
        long i = System.currentTimeMillis();

        if (System.currentTimeMillis() < i) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == i) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date currentDateH() {
        Date date = new Date();
        return date;
    }

    public Date currentDateI() {
        Date dt = new Date();
        return dt;
    }

    public Date currentDateJ() {
        Date dt = new Date();
        return dt;
    }

    public void raiseErrorF() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateK() {
        return new Date();
    }

    public void raiseErrorG() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the counter from 0 to 9 over an empty body and returns. No field or output changes, so
     * the only effect is the time spent.
     */
    public void spinLoopA() {
        // The annotation covers the whole declaration, both loopCounter and loopLimit. Only
        // loopLimit gets 10 here; loopCounter stays unassigned until the for initializer sets it
        // to 0.
        @SuppressWarnings("unused")
        int loopCounter, loopLimit = 10;
        // After ten passes loopCounter equals 10 and the test fails. A limit of 0 or less would
        // skip the body entirely.
        for (loopCounter = 0; loopCounter < loopLimit; loopCounter++) {
            // loop body does nothing
        }
    }

    public void spinLoopB() {
        @SuppressWarnings("unused")
        int count, end = 10;
        for (count = 0; count < end; count++) {
        }
    }

    public void spinLoopC() {
        @SuppressWarnings("unused")
        int idx, max = 10;
        for (idx = 0; idx < max; idx++) {
        }
    }

    public void spinLoopD() {
        @SuppressWarnings("unused")
        int index, finish = 10;
        for (index = 0; index < finish; index++) {
        }
    }

    public void spinLoopE() {
        @SuppressWarnings("unused")
        int loop, last = 10;
        for (loop = 0; loop < last; loop++) {
        }
    }

    public void spinLoopF() {
        @SuppressWarnings("unused")
        int i2, boundary = 10;
        for (i2 = 0; i2 < boundary; i2++) {
        }
    }

    public void spinLoopG() {
        @SuppressWarnings("unused")
        int idx2, end2 = 10;
        for (idx2 = 0; idx2 < end2; idx2++) {
        }
    }

    public void spinLoopH() {
        @SuppressWarnings("unused")
        int await, end3 = 10;
        for (await = 0; await < end3; await++) {
        }
    }

    /**
     * The names differ, but the effect is the same: ten empty iterations, then return with nothing
     * observable changed.
     */
    public void spinLoopI() {
        @SuppressWarnings("unused")
        int iter, limit = 10;
        for (iter = 0; iter < limit; iter++) {
        }
    }
}
