/*
 * Independent methods with no shared state: static printers that each write one decoded string to
 * standard output, empty ten-step loops, factories returning a Date for the current time, methods
 * that always throw a RuntimeException wrapping a checked Exception, and checks that compare the
 * clock with a reading taken moments earlier and print one of three decoded messages. No method
 * calls another or depends on call order.
 */
package unnamed;

import java.util.Date;

public class TimingSamples {
    /**
     * Ignores args; prints the decoded text followed by a line separator.
     */
    public static void printMessageY(String[] args) {
        System.out.println(EncodedStrings.decode(""));
    }

    public static void printMessageI(String[] args) {
        System.out.println(EncodedStrings.decode(""));
    }

    public static void printMessageT(String[] args) {
        System.out.println(EncodedStrings.decode(""));
    }

    public static void printMessageD(String[] args) {
        System.out.println(EncodedStrings.decode(""));
    }

    public static void printMessageL(String[] args) {
        System.out.println(EncodedStrings.decode(""));
    }

    public static void printMessageA(String[] args) {
        System.out.println(EncodedStrings.decode(""));
    }

    public static void printMessageJ(String[] args) {
        System.out.println(EncodedStrings.decode(""));
    }

    /**
     * Like the other printers, it has no return value and touches no fields.
     */
    public static void printMessageM(String[] args) {
        System.out.println(EncodedStrings.decode(""));
    }

    /**
     * The loop body is empty, so the method only counts to ten and leaves nothing observable.
     */
    public void spinQ() {
        for (int i = 0; i < 10; ++i) {
        }

    }

    public void spinR() {
        for (int i = 0; i < 10; ++i) {
        }

    }

    public void spinL() {
        for (int i = 0; i < 10; ++i) {
        }

    }

    public void spinK() {
        for (int i = 0; i < 10; ++i) {
        }

    }

    /**
     * Same empty count as the other spin methods; the index is local and discarded.
     */
    public void spinH() {
        for (int i = 0; i < 10; ++i) {
        }

    }

    public void spinS() {
        for (int i = 0; i < 10; ++i) {
        }

    }

    public void spinT() {
        for (int i = 0; i < 10; ++i) {
        }

    }

    public void spinI() {
        for (int i = 0; i < 10; ++i) {
        }

    }

    public void spinE() {
        for (int i = 0; i < 10; ++i) {
        }

    }

    public void spinG() {
        for (int i = 0; i < 10; ++i) {
        }

    }

    public void spinF() {
        for (int i = 0; i < 10; ++i) {
        }

    }

    /**
     * Ten iterations, no body, no result.
     */
    public void spinA() {
        for (int i = 0; i < 10; ++i) {
        }

    }

    /**
     * Each call allocates a new Date, so two results are equal only when taken in the same
     * millisecond.
     */
    public Date newDate() {
        return new Date();
    }

    /**
     * The checked Exception is created and caught right here, so callers only see the
     * RuntimeException, whose cause holds the decoded message.
     */
    public void throwWrappedA() {
        try {
            throw new Exception(EncodedStrings.decode(""));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Each comparison reads the clock again, so the branches test separate readings against ts.
     */
    public void checkClockC() {
        long ts = System.currentTimeMillis();
        // Taken only if the clock moved backwards between the first two readings.
        if (System.currentTimeMillis() < ts) {

            String message = EncodedStrings.decode("");
            System.out.println(message);
        } else if (System.currentTimeMillis() == ts) {

            // Reached when a third reading equals ts: e.g. ts=1000, second reading 1000, third
            // reading 1000; had the third been 1001, the last branch would run instead.
            String message = EncodedStrings.decode("");
            System.out.println(message);
        } else {

            // Any later reading lands here, which happens once the millisecond has rolled over.
            String message = EncodedStrings.decode("");
            System.out.println(message);
        }

    }

    /**
     * Never returns normally; every call ends in the wrapped exception.
     */
    public void throwWrappedB() {
        try {
            throw new Exception(EncodedStrings.decode(""));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void throwWrappedC() {
        try {
            throw new Exception(EncodedStrings.decode(""));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns the current time as a fresh, mutable Date that the caller owns.
     */
    public Date freshDate() {
        return new Date();
    }

    public void checkClockJ() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {

            String message = EncodedStrings.decode("");
            System.out.println(message);
        } else if (System.currentTimeMillis() == ts) {

            String message = EncodedStrings.decode("");
            System.out.println(message);
        } else {

            String message = EncodedStrings.decode("");
            System.out.println(message);
        }

    }

    public void checkClockL() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {

            String message = EncodedStrings.decode("");
            System.out.println(message);
        } else if (System.currentTimeMillis() == ts) {

            String message = EncodedStrings.decode("");
            System.out.println(message);
        } else {

            String message = EncodedStrings.decode("");
            System.out.println(message);
        }

    }

    /**
     * Same three-way check; which message prints depends only on the clock readings.
     */
    public void checkClockK() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {

            String message = EncodedStrings.decode("");
            System.out.println(message);
        } else if (System.currentTimeMillis() == ts) {

            String message = EncodedStrings.decode("");
            System.out.println(message);
        } else {

            String message = EncodedStrings.decode("");
            System.out.println(message);
        }

    }

    public void checkClockR() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {

            String message = EncodedStrings.decode("");
            System.out.println(message);
        } else if (System.currentTimeMillis() == ts) {

            String message = EncodedStrings.decode("");
            System.out.println(message);
        } else {

            String message = EncodedStrings.decode("");
            System.out.println(message);
        }

    }

    public void checkClockM() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {

            String message = EncodedStrings.decode("");
            System.out.println(message);
        } else if (System.currentTimeMillis() == ts) {

            String message = EncodedStrings.decode("");
            System.out.println(message);
        } else {

            String message = EncodedStrings.decode("");
            System.out.println(message);
        }

    }

    public void checkClockN() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {

            String message = EncodedStrings.decode("");
            System.out.println(message);
        } else if (System.currentTimeMillis() == ts) {

            String message = EncodedStrings.decode("");
            System.out.println(message);
        } else {

            String message = EncodedStrings.decode("");
            System.out.println(message);
        }

    }

    /**
     * A new Date per call, like the other Date methods; none caches its result.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * Like checkClockC, a clock step between readings decides the branch, not ts alone.
     */
    public void checkClockP() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {

            String message = EncodedStrings.decode("");
            System.out.println(message);
        } else if (System.currentTimeMillis() == ts) {

            String message = EncodedStrings.decode("");
            System.out.println(message);
        } else {

            String message = EncodedStrings.decode("");
            System.out.println(message);
        }

    }

    public Date clockDate() {
        return new Date();
    }

    public Date timestampDate() {
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }

    /**
     * The RuntimeException is unchecked, so callers need no throws clause for it.
     */
    public void throwWrappedD() {
        try {
            throw new Exception(EncodedStrings.decode(""));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void throwWrappedE() {
        try {
            throw new Exception(EncodedStrings.decode(""));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns the current time as a new Date; callers may change it without affecting later calls.
     */
    public Date currentDateValue() {
        return new Date();
    }
}
