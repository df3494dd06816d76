/*
 * Holds small self-contained probes with no shared state. Static notice methods each print one
 * decoded message. Clock methods take several System.currentTimeMillis readings and print one of
 * three decoded messages depending on how the readings compare. Date methods return a new Date for
 * the current instant. The wrapped and nested methods each throw a RuntimeException whose cause is
 * a checked Exception, and the loop methods count to ten with empty bodies.
 */
package unnamed;

import java.util.Date;

public class MixedProbe {
    /**
     * The args parameter is never read, so any array, including null, gives the same output.
     */
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void showNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Like the other notice methods, it decodes its message on every call rather than caching it.
     */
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

    // Compares fresh clock readings against an earlier one.
    public void checkClock() {
        // Three separate readings are taken: t1 here, one for the less-than test and a third for
        // the equality test. The branches therefore do not all compare against a single second
        // reading.
        final long t1 = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so this branch runs only if the system
        // time is set back between readings.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same three-reading comparison as checkClock, and each call prints exactly one message.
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

    /**
     * Each call allocates a new Date for the moment of the call, so two results are distinct
     * objects that may differ by milliseconds.
     */
    public Date getDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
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

    /**
     * Wrapping the checked Exception in a RuntimeException lets the method throw without a throws
     * clause. Callers reach the original exception through getCause().
     */
    public void throwWrapped() {
        Exception rawException = new Exception(StringDecoder.decode(""));
        RuntimeException wrappedException = new RuntimeException(rawException);
        throw wrappedException;
    }

    public Date now() {
        return new Date();
    }

    public Date today() {
        return new Date();
    }

    /**
     * Same wrap-and-throw as throwWrapped, so the method never returns normally.
     */
    public void raiseWrapped() {
        Exception rawException = new Exception(StringDecoder.decode(""));
        RuntimeException wrappedException = new RuntimeException(rawException);
        throw wrappedException;
    }

    public Date createDate() {
        return new Date();
    }

    public Date newDate() {
        return new Date();
    }

    /**
     * Prints to standard output and returns nothing, so callers cannot tell which branch ran.
     */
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

    public Date captureDate() {
        return new Date();
    }

    public Date snapshotDate() {
        return new Date();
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

    public void failWrapped() {
        Exception rawException = new Exception(StringDecoder.decode(""));
        RuntimeException wrappedException = new RuntimeException(rawException);
        throw wrappedException;
    }

    public void throwNested() {
        Exception rawException = new Exception(StringDecoder.decode(""));
        RuntimeException wrappedException = new RuntimeException(rawException);
        throw wrappedException;
    }

    public void auditClock() {
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void raiseNested() {
        Exception rawException = new Exception(StringDecoder.decode(""));
        RuntimeException wrappedException = new RuntimeException(rawException);
        throw wrappedException;
    }

    public Date makeDate() {
        return new Date();
    }

    public Date buildDate() {
        return new Date();
    }

    /**
     * Identical to throwNested; the message is decoded at the moment of the throw.
     */
    public void failNested() {
        Exception rawException = new Exception(StringDecoder.decode(""));
        RuntimeException wrappedException = new RuntimeException(rawException);
        throw wrappedException;
    }

    public Date stampDate() {
        return new Date();
    }

    /**
     * The body is empty, so the ten iterations only move i from 0 to 10 and have no visible
     * effect.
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

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten empty iterations as loop, with no fields or output touched.
     */
    public void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
