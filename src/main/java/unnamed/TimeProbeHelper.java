/*
 * Holds more clock routines of the same kinds, again with no fields, so calls share no state. Each
 * comparison method stores a millisecond snapshot and prints one of three decoded lines, depending
 * on how up to two later readings compare with it. The raise methods always end in a
 * RuntimeException that wraps a checked Exception. The date methods return a new Date per call,
 * and the spin loops count to 10 over empty bodies. No method calls another one in this class, so
 * call order does not matter.
 */
package unnamed;

import java.util.Date;

public class TimeProbeHelper {
    /**
     * The argument array is ignored, so callers may pass null. Output goes to System.out, which
     * prints the decoded text followed by a line separator.
     */
    public static void printMessage7(String[] params) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessage8(String[] params) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessage9(String[] params) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessage10(String[] params) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessage11(String[] params) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Stores the clock in u, then prints one of three decoded lines based on later readings.
     */
    public void compareClockH() {
        long u = System.currentTimeMillis();

        // True only when the wall clock has been set back since u was read; a monotonic source
        // such as System.nanoTime would not do this.
        if (System.currentTimeMillis() < u) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == u) {
            // Printed when the second reading matches u. This reading is separate from the one
            // tested above, so it may land in a later millisecond.
            System.out.println(StringDecoder.decode(""));
        } else {
            // Covers a second reading after u, and also one before u if the clock moved back
            // between the two reads.
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * A call that crosses a millisecond boundary before the first test, for example v = 2000 and a
     * reading of 2001, goes straight past both tests to the last line.
     */
    public void compareClockI() {
        long v = System.currentTimeMillis();

        if (System.currentTimeMillis() < v) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == v) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * The loop variable n runs from 0 to 9, and the comment above the declaration notes the body
     * is empty. The method returns with n at 10 and no state changed.
     */
    public void spinLoopL() {
        // loop does nothing
        @SuppressWarnings("unused")
        int n, bound = 10;
        for (n = 0; n < bound; n++) {
        }
    }

    /**
     * Uses g as the counter and h as the bound, 10. The result is ten passes, the same as the
     * other spin loops.
     */
    public void spinLoopK() {
        @SuppressWarnings("unused")
        int g, h = 10;
        for (g = 0; g < h; g++) {
        }
    }

    /**
     * Each call constructs a new Date holding the current time, so repeated calls never return the
     * same object.
     */
    public Date currentDateL() {
        return new Date();
    }

    /**
     * The catch block receives the Exception created above on every call. Wrapping it as the cause
     * keeps its decoded message and stack trace for anyone inspecting the RuntimeException.
     */
    public void raiseErrorH() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateM() {
        return new Date();
    }

    /**
     * Here d is a local long holding the millisecond snapshot; it has no link to any Date value.
     */
    public void compareClockJ() {
        long d = System.currentTimeMillis();

        if (System.currentTimeMillis() < d) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == d) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * The snapshot variable e is a long here and is unrelated to exception handling.
     */
    public void compareClockK() {
        long e = System.currentTimeMillis();

        if (System.currentTimeMillis() < e) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == e) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Up to three clock reads happen in total: one for reference, one for the less-than test and,
     * if that fails, one for the equality test.
     */
    public void compareClockL() {
        long reference = System.currentTimeMillis();

        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Returns a Date with millisecond precision matching currentTimeMillis at construction.
     */
    public Date currentDateN() {
        return new Date();
    }

    /**
     * Stores the snapshot in target; exactly one println runs before returning.
     */
    public void compareClockM() {
        long target = System.currentTimeMillis();

        if (System.currentTimeMillis() < target) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == target) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * The snapshot p is compared by value, and each branch prints a single decoded line.
     */
    public void compareClockN() {
        long p = System.currentTimeMillis();

        if (System.currentTimeMillis() < p) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == p) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Always throws; callers that catch RuntimeException can unwrap the checked Exception through
     * getCause.
     */
    public void raiseErrorI() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A reading that equals s in the first test can differ in the second, so the middle branch is
     * not guaranteed even on a fast call.
     */
    public void compareClockO() {
        long s = System.currentTimeMillis();

        if (System.currentTimeMillis() < s) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == s) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Stores the time in instant. If the system time is moved back between the reads, the first
     * branch runs.
     */
    public void compareClockP() {
        long instant = System.currentTimeMillis();

        if (System.currentTimeMillis() < instant) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == instant) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * The checked Exception never escapes as itself; callers only ever see it wrapped.
     */
    public void raiseErrorJ() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With gg = 5000 and readings 5000 then 5000, the first test fails and the second matches,
     * printing the middle line.
     */
    public void compareClockU() {
        long gg = System.currentTimeMillis();

        if (System.currentTimeMillis() < gg) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == gg) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Stores the new Date in dd and returns that same reference.
     */
    public Date currentDateO() {
        Date dd = new Date();
        return dd;
    }

    /**
     * Declares no throws clause, yet every call ends with a RuntimeException.
     */
    public void raiseErrorK() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With ii = 7000 and a first reading of 6990 after a clock adjustment, the first branch prints
     * and no further reads occur.
     */
    public void compareClockQ() {
        long ii = System.currentTimeMillis();

        if (System.currentTimeMillis() < ii) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == ii) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Once a branch matches, later tests are skipped, so at most three reads of the clock occur.
     */
    public void compareClockR() {
        long jj = System.currentTimeMillis();

        if (System.currentTimeMillis() < jj) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == jj) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Returns a new Date each call; no value is cached between calls.
     */
    public Date currentDateP() {
        return new Date();
    }

    /**
     * Compares fresh readings against the snapshot kk and prints exactly one of three decoded
     * lines.
     */
    public void compareClockS() {
        long kk = System.currentTimeMillis();

        if (System.currentTimeMillis() < kk) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == kk) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Every call builds a fresh Exception and a fresh wrapper, so no instance is reused across
     * calls.
     */
    public void raiseErrorL() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The returned Date can be changed through its setters without affecting later calls.
     */
    public Date currentDateQ() {
        Date aa = new Date();
        return aa;
    }

    /**
     * Ends in the same wrapped exception on every invocation, whatever the receiver's state.
     */
    public void raiseErrorM() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The wrapper holds the checked Exception as its cause, so its stack trace shows both
     * exceptions.
     */
    public void raiseErrorN() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With mm = 9000 and readings 9001 then 9001, both tests fail and the last line prints.
     */
    public void compareClockT() {
        long mm = System.currentTimeMillis();

        if (System.currentTimeMillis() < mm) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == mm) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * The counter z goes from 0 to 9 against maxVal, which is 10.
     */
    public void spinLoopO() {
        @SuppressWarnings("unused")
        int z, maxVal = 10;
        for (z = 0; z < maxVal; z++) {
        }
    }

    /**
     * The counter see ends at stop, 10, after ten empty passes.
     */
    public void spinLoopM() {
        @SuppressWarnings("unused")
        int see, stop = 10;
        for (see = 0; see < stop; see++) {
        }
    }

    /**
     * The counter w stops when it reaches m, 10.
     */
    public void spinLoopN() {
        @SuppressWarnings("unused")
        int w, m = 10;
        for (w = 0; w < m; w++) {
        }
    }

    /**
     * The counter at is compared with bb, 10, for ten empty iterations.
     */
    public void spinLoopQ() {
        @SuppressWarnings("unused")
        int at, bb = 10;
        for (at = 0; at < bb; at++) {
        }
    }

    /**
     * The counter x2 is tested against y2, 10, for ten empty passes.
     */
    public void spinLoopP() {
        @SuppressWarnings("unused")
        int x2, y2 = 10;
        for (x2 = 0; x2 < y2; x2++) {
        }
    }

    /**
     * The counter idx3 runs up to fin, 10, and the method then returns with nothing changed.
     */
    public void spinLoopR() {
        @SuppressWarnings("unused")
        int idx3, fin = 10;
        for (idx3 = 0; idx3 < fin; idx3++) {
        }
    }
}
