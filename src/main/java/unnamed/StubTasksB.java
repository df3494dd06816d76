/*
 * Holds independent methods with no fields and no calls between them, so they may be called in any
 * order. The nine static print methods ignore their argument and print one line from
 * StringDecoder.decode. The checkClock methods take fresh currentTimeMillis readings and print one
 * of three lines. Each throwFailure method throws a wrapped RuntimeException, each createDate
 * method returns the current time, and each spin method runs ten empty iterations.
 */
package unnamed;

import java.util.Date;

public class StubTasksB {

    /**
     * Ignores args and prints the one line returned by StringDecoder.decode.
     */
    public static void printStatusA(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatusB(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatusC(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatusD(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatusE(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatusF(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatusG(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatusH(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Last static printer; args is never read, so null is accepted.
     */
    public static void printStatusI(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    public Date createDateA() {
        return new Date();
    }

    public Date createDateB() {
        return new Date();
    }

    /**
     * Ten empty iterations; no value escapes the loop.
     */
    public void spinA() {
        //noinspection UnusedAssignment
        for (int i = 0; i < (9 + 1); i++) {
        }
    }

    /**
     * t is the only saved reading; the two checks below each read the clock again.
     */
    public void checkClockA() {
        long t = System.currentTimeMillis();
        // True only when the wall clock moved backward between readings.
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void spinB() {
        //noinspection UnusedAssignment
        for (int i = 0; i < (9 + 1); i++) {
        }
    }

    /**
     * Throws a checked Exception, catches it and rethrows it wrapped in a RuntimeException, so the
     * method never returns normally.
     */
    public void throwFailureA() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinC() {
        //noinspection UnusedAssignment
        for (int i = 0; i < (9 + 1); i++) {
        }
    }

    /**
     * Same three-reading comparison as checkClockA.
     */
    public void checkClockB() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date createDateE() {
        return new Date();
    }

    public void throwFailureB() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison; the first branch needs a clock set back between readings.
     */
    public void checkClockC() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwFailureC() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockD() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same comparison; the equal branch needs both later readings to match t.
     */
    public void checkClockE() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date createDateC() {
        return new Date();
    }

    public Date createDateD() {
        return new Date();
    }

    /**
     * Same throw-and-wrap; catch RuntimeException and inspect getCause() to reach the message.
     */
    public void throwFailureD() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinD() {
        //noinspection UnusedAssignment
        for (int i = 0; i < (9 + 1); i++) {
        }
    }

    public void spinE() {
        //noinspection UnusedAssignment
        for (int i = 0; i < (9 + 1); i++) {
        }
    }

    public Date createDateF() {
        return new Date();
    }

    public Date createDateG() {
        return new Date();
    }

    /**
     * Last checkClock method; its logic is the same as checkClockA.
     */
    public void checkClockF() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwFailureE() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, like the other spin methods.
     */
    public void spinF() {
        //noinspection UnusedAssignment
        for (int i = 0; i < (9 + 1); i++) {
        }
    }

    public Date createDateH() {
        return new Date();
    }

    public void throwFailureF() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureG() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date for each call, so results from separate calls are separate objects.
     */
    public Date createDateI() {
        return new Date();
    }

    public void throwFailureH() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureI() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last throwFailure method; like the others it always throws a wrapped RuntimeException.
     */
    public void throwFailureJ() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
