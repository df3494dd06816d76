/*
 * Holds diagnostic helpers that share no state. Static print methods each write one decoded line
 * to standard output and ignore their args. Clock checks compare successive
 * System.currentTimeMillis readings and print one of three lines. Fail methods throw a checked
 * Exception and rethrow it wrapped in a RuntimeException. Date getters each return the current
 * time, and spin methods run a fixed ten-step count. Every printed or thrown text comes from
 * StringDecoder.decode, so the wording depends on that decoder.
 */
package unnamed;

import java.util.Date;

public class DiagnosticPrinter {

    /**
     * The args array is never read, so null, empty or full arrays all give the same single line.
     */
    public static void printBanner(String[] args) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printNotice(String[] args) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printWarning(String[] args) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printLabel(String[] args) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printFooter(String[] args) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printSummary(String[] args) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessage(String[] args) {

        System.out.println(StringDecoder.decode(""));
    }

    public void throwWrapped() {

        // The Exception is caught at once by the catch below, so the method always ends by
        // throwing an unchecked RuntimeException whose getCause() is that Exception.
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public void checkClockForward() {

        // Baseline reading; each comparison below takes its own fresh reading, so the two tests
        // can see different times.
        long ts = System.currentTimeMillis();
        // True only if the wall clock moved backwards between reads, as currentTimeMillis is not
        // monotonic and follows system time changes.
        if (System.currentTimeMillis() < ts) {

            System.out.println(StringDecoder.decode(""));
            return;
        }

        // Reached when the first fresh read was not earlier; this test reads again, so with ts =
        // 1000 the reads could be 1000 and then 1001.
        if (System.currentTimeMillis() == ts) {

            System.out.println(StringDecoder.decode(""));
            return;
        }

        // Reached when the latest read is later than ts, as in the 1000 then 1001 case, where
        // equality failed on the second read.
        System.out.println(StringDecoder.decode(""));
    }

    public void checkClockSkew() {

        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {

            System.out.println(StringDecoder.decode(""));
            return;
        }

        if (System.currentTimeMillis() == ts) {

            System.out.println(StringDecoder.decode(""));
            return;
        }

        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Same wrap as throwWrapped: callers get a RuntimeException caused by the decoded-message
     * Exception.
     */
    public void failHard() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public void failChained() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public Date getStartDate() {

        // Each call builds a new Date for the current moment, so two getters called in turn can
        // differ by a millisecond or more.
        return new Date();
    }

    public Date getEndDate() {

        return new Date();
    }

    public Date getCurrentDate() {

        return new Date();
    }

    public Date getUpdateDate() {

        return new Date();
    }

    /**
     * Same three-way comparison of fresh clock reads against ts as checkClockForward.
     */
    public void checkClockDrift() {

        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {

            System.out.println(StringDecoder.decode(""));
            return;
        }

        if (System.currentTimeMillis() == ts) {

            System.out.println(StringDecoder.decode(""));
            return;
        }

        System.out.println(StringDecoder.decode(""));
    }

    public void failWithCause() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public void failWithLog() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public Date getLoadDate() {

        return new Date();
    }

    public void failWithTrace() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison; each branch prints once and returns.
     */
    public void checkClockTick() {

        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {

            System.out.println(StringDecoder.decode(""));
            return;
        }

        if (System.currentTimeMillis() == ts) {

            System.out.println(StringDecoder.decode(""));
            return;
        }

        System.out.println(StringDecoder.decode(""));
    }

    public void failWithMessage() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public Date getCreateDate() {

        return new Date();
    }

    public Date getOpenDate() {

        return new Date();
    }

    public Date getReleaseDate() {

        return new Date();
    }

    /**
     * Same three-way clock comparison as the other check methods.
     */
    public void checkClockJitter() {

        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {

            System.out.println(StringDecoder.decode(""));
            return;
        }

        if (System.currentTimeMillis() == ts) {

            System.out.println(StringDecoder.decode(""));
            return;
        }

        System.out.println(StringDecoder.decode(""));
    }

    public void checkClockOffset() {

        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {

            System.out.println(StringDecoder.decode(""));
            return;
        }

        if (System.currentTimeMillis() == ts) {

            System.out.println(StringDecoder.decode(""));
            return;
        }

        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Despite the name, it throws a RuntimeException in the same way as the other fail methods.
     */
    public void failSilently() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public Date getSyncDate() {

        return new Date();
    }

    public Date getUseDate() {

        return new Date();
    }

    public void spinOnce() {

        // Counts a local variable from 0 to 10 and returns nothing, so the call leaves no state
        // behind.
        int cursor = 0;
        while (cursor < 10) {

            cursor++;
        }
    }

    public void spinTwice() {

        int cursor = 0;
        while (cursor < 10) {

            cursor++;
        }
    }

    public void spinThrice() {

        int cursor = 0;
        while (cursor < 10) {

            cursor++;
        }
    }

    public void spinQuick() {

        int cursor = 0;
        while (cursor < 10) {

            cursor++;
        }
    }

    public void spinMedium() {

        int cursor = 0;
        while (cursor < 10) {

            cursor++;
        }
    }

    public void spinSlow() {

        int cursor = 0;
        while (cursor < 10) {

            cursor++;
        }
    }

    public void waitTicks() {

        int cursor = 0;
        while (cursor < 10) {

            cursor++;
        }
    }

    public void pauseTicks() {

        int cursor = 0;
        while (cursor < 10) {

            cursor++;
        }
    }

    /**
     * Same ten-step local count as spinOnce, with no sleeping or yielding.
     */
    public void yieldTicks() {

        int cursor = 0;
        while (cursor < 10) {

            cursor++;
        }
    }
}
