/*
 * Static printing methods each write one line from StringDecoder.decode and ignore their args;
 * instance methods return a new Date, throw a wrapped exception, compare clock readings, or run an
 * empty loop. No state is kept or shared between calls, so the methods can be called in any order.
 */
package unnamed;

import java.util.Date;

/**
 * 调试工具
 */
public class DebugTools {

    /**
     * 打印消息
     */
    public static void printMessage(String[] args) {
        // The args array is never read; any array, including null, prints the same line.
        System.out.println(StringDecoder.decode(""));
    }


    public static void printText(String[] args) {
        // Output goes straight to System.out, so it passes through no logger or log level.
        System.out.println(StringDecoder.decode(""));
    }


    public static void showMessage(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }


    /**
     * Each call prints exactly one line and returns nothing.
     */
    public static void logMessage(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * 打印消息
     */
    public static void echoMessage(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * 打印消息
     */
    public static void writeMessage(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }


    public static void outputMessage(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * 打印消息
     */
    public static void displayMessage(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * 打印消息
     */
    public static void emitMessage(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * 打印消息
     */
    public static void printLine(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * 打印消息
     */
    public static void sayMessage(String[] args) {
        // Last of the eleven static printers, all with this same single-line body.
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Each call returns a new mutable Date set to the current time in milliseconds, so a caller
     * may change it without affecting other callers; the ten date methods share this body.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Two calls in the same millisecond give equal but distinct Date objects.
     */
    public Date now() {
        return new Date();
    }

    public Date getDate() {
        return new Date();
    }

    public Date getNow() {
        return new Date();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date newDate() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }

    public Date today() {
        // The Date carries the full current time, including time of day.
        return new Date();
    }

    public Date dateNow() {
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }

    /**
     * The checked Exception is caught at once and rethrown as a RuntimeException with it as the
     * cause, so the method never returns normally and callers need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            // The decoded message stays reachable through getCause().getMessage().
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour as throwWrapped; each of the six throw methods ends in a RuntimeException.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrapped() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws on every call, so any caller must expect an exception rather than a return.
     */
    public void rethrowAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is read three times: once for startTime, once for the first comparison and again
     * for the second, so the branches compare different readings.
     */
    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        // This branch runs only when the clock moved backwards between the first two readings.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockSkew() {
        // Same three-reading comparison as checkClockOrder; the printed line depends only on which
        // branch is taken.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkTimeFlow() {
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
     * Prints exactly one line per call, whichever branch is taken.
     */
    public void checkTimeOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void verifyClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void verifyClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void compareClockReadings() {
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
     * The later readings are never stored, so the printed line cannot report the measured
     * difference.
     */
    public void inspectClock() {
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
     * Runs ten empty iterations with no side effect; idleLoop, spinLoop, busyLoop and emptyLoop
     * share this body.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop() {
        // The loop variable is scoped to the loop and the method returns nothing.
        for (int i = 0; i < 10; i++) {
        }
    }
}
