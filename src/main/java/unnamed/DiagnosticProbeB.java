/*
 * Groups standalone methods that print a decoded string, compare clock readings, run empty
 * ten-step loops, return the current time as a Date, or throw. None reads or writes a field or
 * calls another method of the class, so calls may come in any order and share no state. Static
 * print methods take an args array they never use; instance methods need an object only because
 * they are declared non-static. The raise methods wrap a checked Exception in a RuntimeException,
 * keeping it as the cause.
 */
package unnamed;

import java.util.Date;

public class DiagnosticProbeB {
    /**
     * args is unused, so any array, including null, prints the same decoded text.
     */
    public static void printLambda(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printMu(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    /**
     * Always throws: the catch sees the Exception created one line above and rethrows it wrapped,
     * so control never reaches the end of the method.
     */
    public void raiseOne() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void raiseTwo() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * startTime is read once, but each test takes a fresh clock reading, so the equality test does
     * not see the value the first test used.
     */
    public void checkClockOne() {
        long startTime = System.currentTimeMillis();
        // Reached only if wall-clock time was moved back between the two reads; currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void checkClockTwo() {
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
     * Same form as printLambda: one println of a decoded string; args is ignored.
     */
    public static void printPi(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printAlpha(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    /**
     * RuntimeException(Throwable) sets its message to the cause's toString(), so the decoded text
     * appears in both messages.
     */
    public void raiseThree() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void printXi(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printTheta(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    /**
     * Worked case: start 5000, second read 5000, third read 5000 prints the middle string; if the
     * third read is 5001, the else branch runs instead.
     */
    public void checkClockFour() {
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
     * Returns a new Date on each call, so callers may change it without affecting other callers.
     */
    public Date timestampOne() {
        return new Date();
    }
    /**
     * The branch taken depends on timing only, not on any input or field.
     */
    public void checkClockEight() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public Date timestampTwo() {
        return new Date();
    }
    public static void printIota(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public Date timestampThree() {
        return new Date();
    }
    /**
     * On a busy thread, the gap between reads often exceeds a millisecond, leading to the else
     * branch.
     */
    public void checkClockThree() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public Date timestampFour() {
        return new Date();
    }
    public Date timestampFive() {
        return new Date();
    }
    /**
     * Output goes to System.out, not to any logger used elsewhere.
     */
    public static void printGamma(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public void checkClockFive() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void checkClockSix() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void checkClockSeven() {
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
     * Identical logic to the other checkClock methods; only the strings passed to
     * StringDecoder.decode differ.
     */
    public void checkClockNine() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public Date timestampSix() {
        return new Date();
    }
    /**
     * Static, so it can be called without creating a DiagnosticProbeB.
     */
    public static void printKappa(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public Date timestampSeven() {
        return new Date();
    }
    public static void printEta(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    /**
     * The wrapped Exception is created inside this method, so its stack trace starts here.
     */
    public void raiseFive() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Reads the clock up to three times; the third read happens only when the first test is false.
     */
    public void checkClockTen() {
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
     * Two calls within one millisecond return equal, but distinct, Date objects.
     */
    public Date timestampEight() {
        return new Date();
    }
    public void raiseSix() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * A caller that catches RuntimeException can reach the inner Exception through getCause().
     */
    public void raiseFour() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void printOmicron(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    /**
     * Loop body is empty: indexZero goes from 0 to 9 and nothing else happens.
     */
    public void spinOne() {
        for (int indexZero = 0; indexZero < 10; indexZero++) {

        }
    }
    public void spinTwo() {
        for (int indexFive = 0; indexFive < 10; indexFive++) {

        }
    }
    public void spinThree() {
        for (int indexSeven = 0; indexSeven < 10; indexSeven++) {

        }
    }
    public void spinFour() {
        for (int indexThree = 0; indexThree < 10; indexThree++) {

        }
    }
    /**
     * Last of the loop methods, the same as spinOne apart from its index name; always exactly ten
     * iterations.
     */
    public void spinFive() {
        for (int indexFour = 0; indexFour < 10; indexFour++) {

        }
    }
}
