/*
 * Groups self-contained helpers that share no fields. Static printers each write one decoded
 * message to standard output. Clock checks read System.currentTimeMillis repeatedly and print one
 * of three decoded messages. The throw methods always end in an unchecked exception wrapping a
 * checked one, the Date methods return the current moment, and the spin methods count to ten. No
 * method calls another in this class, so none depends on call order; the only outside calls are
 * StringDecoder.decode, System.currentTimeMillis, System.out and the Date constructor.
 */
package unnamed;

import java.util.Date;

public class ClockAndStubUtils {
    /**
     * Prints one decoded line and returns; nothing else is read or changed.
     */
    public static void printIntro(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Reads the clock up to three times: startMillis, then a second reading compared with it,
     * then, if the clock has not gone back, a third reading tested for equality. With startMillis
     * 1000 and later readings 1000 and 1000, the equality branch prints and returns; with 1000
     * then 1001, the final print runs. Exactly one message is printed per call.
     */
    public void reportClockSkew() {
        long startMillis = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows system time and need not move forward.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            // A fresh reading, not the one from the test above, so a millisecond can pass between
            // the two tests and send control to the last print.
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                // Returning here skips the print below, keeping each call to one line of output.
                return;
            }

            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Each call builds a new Date holding the moment of the call, so two calls give separate
     * objects that can be changed independently.
     */
    public Date sketchDate() {
        return new Date();
    }

    public static void printOutro(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Same three-reading logic as reportClockSkew, again with one printed line per call.
     */
    public void reportClockDrift() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                return;
            }

            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date createDate() {
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception built in the try is caught at once and
     * rethrown as the cause of a RuntimeException, so callers need no throws clause and can reach
     * the original through getCause().
     */
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            Exception cause = e;
            throw new RuntimeException(cause);
        }
    }

    public Date bumpDate() {
        return new Date();
    }

    /**
     * Behaves as throwWrappedError: the caller receives a RuntimeException whose cause carries the
     * decoded message.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            Exception cause = e;
            throw new RuntimeException(cause);
        }
    }

    public Date rollDate() {
        return new Date();
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            Exception cause = e;
            throw new RuntimeException(cause);
        }
    }

    /**
     * Another copy of the clock check; the equality branch returns early, so output is still a
     * single line.
     */
    public void reportClockJump() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                return;
            }

            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date trailDate() {
        return new Date();
    }

    public Date offsetDate() {
        return new Date();
    }

    public Date mintDate() {
        return new Date();
    }

    /**
     * Same clock comparison again; a clock set back between reads takes the first branch.
     */
    public void reportClockShift() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                return;
            }

            System.out.println(StringDecoder.decode(""));
        }
    }

    public void reportClockStall() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                return;
            }

            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Like the other throw methods, it never returns normally.
     */
    public void throwWrappedCrash() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            Exception cause = e;
            throw new RuntimeException(cause);
        }
    }

    public void reportClockRewind() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                return;
            }

            System.out.println(StringDecoder.decode(""));
        }
    }

    public void reportClockLapse() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                return;
            }

            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            Exception cause = e;
            throw new RuntimeException(cause);
        }
    }

    public Date recordDate() {
        return new Date();
    }

    public void throwWrappedAlert() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            Exception cause = e;
            throw new RuntimeException(cause);
        }
    }

    /**
     * Identical clock check; each comparison makes its own call to currentTimeMillis.
     */
    public void reportClockSpan() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                return;
            }

            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date tickDate() {
        return new Date();
    }

    public void throwWrappedAbort() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            Exception cause = e;
            throw new RuntimeException(cause);
        }
    }

    public Date markDate() {
        return new Date();
    }

    /**
     * Static like printIntro, so it can be called without an instance; it writes one decoded line.
     */
    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public Date sunDate() {
        return new Date();
    }

    public void throwWrappedTrouble() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            Exception cause = e;
            throw new RuntimeException(cause);
        }
    }

    public Date epochDate() {
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Counts i from 0 to 10 in ten steps and returns nothing; the counter is local, so no state
     * survives the call.
     */
    public void spinOnce() {
        int i = 0;

        while(i < 10) {
            ++i;
        }

    }

    public void spinTwice() {
        int i = 0;

        while(i < 10) {
            ++i;
        }

    }

    public void spinThrice() {
        int i = 0;

        while(i < 10) {
            ++i;
        }

    }

    public void spinFour() {
        int i = 0;

        while(i < 10) {
            ++i;
        }

    }

    public void spinFive() {
        int i = 0;

        while(i < 10) {
            ++i;
        }

    }

    public void spinSext() {
        int i = 0;

        while(i < 10) {
            ++i;
        }

    }

    /**
     * Last of the counting loops; like spinOnce, it leaves nothing behind once it returns.
     */
    public void spinSept() {
        int i = 0;

        while(i < 10) {
            ++i;
        }

    }
}
