/*
 * Gathers independent probe methods that share no state. Static notice methods print one decoded
 * message each and ignore their argument. Clock methods read System.currentTimeMillis up to three
 * times and print one of three decoded messages depending on the comparisons. Date methods return
 * a new Date for the current moment, the wrapped and nested methods each throw a RuntimeException
 * around a checked Exception, and the loop methods run ten empty iterations.
 */
package unnamed;

import java.util.Date;

public class TimeAndLoopProbe {
    /**
     * The args array is ignored, so null or empty input behaves the same as any other.
     */
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void emitNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void writeNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void outputNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void displayNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void echoNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void announceNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void logNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void postNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void dumpNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Last of the static notice methods; like the rest, it needs no instance and writes a single
     * line.
     */
    public static void traceNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    // Compares fresh clock readings against an earlier one.
    public void checkClock() {
        // The first branch tests a second fresh reading against t1, and the else-if takes a third.
        final long t1 = System.currentTimeMillis();
        // Reachable only when the wall clock moves backwards, for example after a system time
        // change, between the two readings.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Returns a fresh Date on every call, so callers may change it without affecting later
     * results.
     */
    public Date getDate() {
        return new Date();
    }

    /**
     * The checked Exception becomes the cause of an unchecked RuntimeException, so no throws
     * clause is needed. getCause() on the caught exception returns it.
     */
    public void throwWrapped() {
        Exception rawException = new Exception(StringDecoder.decode(""));
        RuntimeException wrappedException = new RuntimeException(rawException);
        throw wrappedException;
    }

    /**
     * Each call prints exactly one of the three messages, chosen by the same three-reading
     * comparison as checkClock.
     */
    public void compareClock() {
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Date now() {
        return new Date();
    }

    public void probeClock() {
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date today() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }

    public Date newDate() {
        return new Date();
    }

    public void raiseWrapped() {
        Exception rawException = new Exception(StringDecoder.decode(""));
        RuntimeException wrappedException = new RuntimeException(rawException);
        throw wrappedException;
    }

    public void failWrapped() {
        Exception rawException = new Exception(StringDecoder.decode(""));
        RuntimeException wrappedException = new RuntimeException(rawException);
        throw wrappedException;
    }

    public void verifyClock() {
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwNested() {
        Exception rawException = new Exception(StringDecoder.decode(""));
        RuntimeException wrappedException = new RuntimeException(rawException);
        throw wrappedException;
    }

    /**
     * Same wrap-and-throw pattern; control never returns to the caller normally.
     */
    public void raiseNested() {
        Exception rawException = new Exception(StringDecoder.decode(""));
        RuntimeException wrappedException = new RuntimeException(rawException);
        throw wrappedException;
    }

    public void inspectClock() {
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void testClock() {
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void sampleClock() {
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void failNested() {
        Exception rawException = new Exception(StringDecoder.decode(""));
        RuntimeException wrappedException = new RuntimeException(rawException);
        throw wrappedException;
    }

    public Date captureDate() {
        return new Date();
    }

    public Date snapshotDate() {
        return new Date();
    }

    /**
     * Another wrap-and-throw variant; the decoded message is attached to the inner Exception, not
     * the RuntimeException.
     */
    public void abortWrapped() {
        Exception rawException = new Exception(StringDecoder.decode(""));
        RuntimeException wrappedException = new RuntimeException(rawException);
        throw wrappedException;
    }

    /**
     * Ten empty iterations that change nothing outside the local counter.
     */
    public void loop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as loop: i runs from 0 to 10 with no side effects.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
