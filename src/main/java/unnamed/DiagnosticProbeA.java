/*
 * Holds independent methods of five kinds: print one decoded string, compare clock readings, run
 * an empty ten-step loop, return a new Date, or throw. No method touches a field or calls another
 * here, so instances share no state and calls may come in any order. Each raise method turns a
 * checked Exception into an unchecked RuntimeException, so callers need no throws clause yet still
 * receive the original exception as the cause.
 */
package unnamed;

import java.util.Date;

public class DiagnosticProbeA {
    /**
     * Each test reads the clock again, so the else-if compares a third reading, not the one tested
     * first. E.g. start 1000 with both later reads at 1000 prints the second string; a later read
     * of 1001 prints the third.
     */
    public void checkClockOne() {
        long startTime = System.currentTimeMillis();
        // True only if the system clock was set back between the two reads, since
        // currentTimeMillis follows wall-clock time.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));;
       }else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
       }else {
            System.out.println(StringDecoder.decode(""));
       }
    }
    /**
     * args is never read, so null or any array gives the same output.
     */
    public static void printGamma(String[] args) {
        System.out.println(StringDecoder.decode(""));;
    }
    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode(""));;
    }
    public static void printIota(String[] args) {
        System.out.println(StringDecoder.decode(""));;
    }
    public static void printZeta(String[] args) {
        System.out.println(StringDecoder.decode(""));;
    }
    public static void printMu(String[] args) {
        System.out.println(StringDecoder.decode(""));;
    }
    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode(""));;
    }
    /**
     * The loop body is empty: the index runs from 0 to 9 and the method returns nothing.
     */
    public void spinThree() {
        for (int indexTwo = 0; indexTwo < 10; indexTwo++) {

        }
    }
    public void checkClockTwo() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));;
       }else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
       }else {
            System.out.println(StringDecoder.decode(""));
       }
    }
    public void spinFour() {
        for (int indexFive = 0; indexFive < 10; indexFive++) {

        }
    }
    /**
     * Always throws. The catch receives the Exception just created and rethrows it wrapped, so the
     * method never returns normally.
     */
    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void checkClockThree() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));;
       }else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
       }else {
            System.out.println(StringDecoder.decode(""));
       }
    }
    public void checkClockFour() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));;
       }else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
       }else {
            System.out.println(StringDecoder.decode(""));
       }
    }
    /**
     * Each call returns a new Date set to the current time; the caller owns it and may change it
     * freely.
     */
    public Date timestampOne() {
        return new Date();
    }
    public void raiseWarning() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void raiseAlert() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Same shape as spinThree with its own loop index: ten empty steps.
     */
    public void spinOne() {
        for (int indexZero = 0; indexZero < 10; indexZero++) {

        }
    }
    public void spinTwo() {
        for (int indexThree = 0; indexThree < 10; indexThree++) {

        }
    }
    public void spinFive() {
        for (int indexTen = 0; indexTen < 10; indexTen++) {

        }
    }
    /**
     * The decoded message sits on the inner Exception. RuntimeException(Throwable) takes its own
     * message from the cause's toString().
     */
    public void raiseCrash() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void spinSix() {
        for (int indexThirteen = 0; indexThirteen < 10; indexThirteen++) {

        }
    }
    public Date timestampTwo() {
        return new Date();
    }
    public void raiseHalt() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Date timestampThree() {
        return new Date();
    }
    public Date timestampFour() {
        return new Date();
    }
    public Date timestampFive() {
        return new Date();
    }
    /**
     * Same comparison as checkClockOne; which string prints depends only on how far the clock
     * moved between reads.
     */
    public void checkClockFive() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));;
       }else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
       }else {
            System.out.println(StringDecoder.decode(""));
       }
    }
    public void raiseFault() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Two calls within the same millisecond give equal Dates; later calls differ only once the
     * clock advances.
     */
    public Date timestampSix() {
        return new Date();
    }
    /**
     * Reaches the third branch whenever the clock moves forward by at least one millisecond
     * between the first two reads.
     */
    public void checkClockSix() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));;
       }else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
       }else {
            System.out.println(StringDecoder.decode(""));
       }
    }
    public void raiseFatal() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Date timestampSeven() {
        return new Date();
    }
    public Date timestampEight() {
        return new Date();
    }
    public Date timestampNine() {
        return new Date();
    }
    /**
     * Another throw-only method; the RuntimeException propagates up the caller's stack until
     * something catches it.
     */
    public void raiseIssue() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void raiseBreak() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void raiseStop() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Date timestampTen() {
        return new Date();
    }
    public void raiseExit() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Last of the throw-only methods. Like the others, it builds a fresh Exception on each call,
     * so each stack trace points at this method.
     */
    public void raiseAbort() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
