/*
 * Holds a second set of stateless diagnostic helpers. Static print methods write one decoded line
 * to standard output each and never read args. Check methods compare fresh
 * System.currentTimeMillis reads against an earlier one and print one of three decoded lines. Fail
 * methods throw a checked Exception and rethrow it wrapped as unchecked. Date getters return the
 * current time, and spin methods count to ten. All texts come from StringDecoder.decode, so output
 * depends on that decoder.
 */
package unnamed;

import java.util.Date;

public class DiagnosticReporter {

    /**
     * The args parameter is unused by the body, so any array, including null, prints the same
     * line.
     */
    public static void printLine(String[] args) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printDetail(String[] args) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printNote(String[] args) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printAlert(String[] args) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printCaution(String[] args) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus(String[] args) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printTip(String[] args) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printHeading(String[] args) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printBox(String[] args) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printFrame(String[] args) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printItem(String[] args) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printBlock(String[] args) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printSection(String[] args) {

        System.out.println(StringDecoder.decode(""));
    }

    public static void printRow(String[] args) {

        System.out.println(StringDecoder.decode(""));
    }

    public void checkClockSync() {

        // Baseline reading; both comparisons below read the clock again rather than reusing one
        // value.
        long ts = System.currentTimeMillis();
        // Only a backwards step of the wall clock, such as a system time change, makes the fresh
        // read smaller than ts.
        if (System.currentTimeMillis() < ts) {

            System.out.println(StringDecoder.decode(""));
            return;
        }

        // A fresh read is taken here too, so ts = 1000 can pass the first test with 1000 and fail
        // this one with 1001.
        if (System.currentTimeMillis() == ts) {

            System.out.println(StringDecoder.decode(""));
            return;
        }

        // Printed when the latest read is past ts.
        System.out.println(StringDecoder.decode(""));
    }

    public void failWithReason() {

        // The catch below always takes this Exception, so the caller sees a RuntimeException with
        // it as the cause.
        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current moment on every call, not a stored date.
     */
    public Date getBuildDate() {

        return new Date();
    }

    public Date getInstallDate() {

        return new Date();
    }

    /**
     * Runs the three-way clock comparison, like checkClockSync, rather than a loop.
     */
    public void spinLoop() {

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

    public void checkClockDelta() {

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

    public Date getLaunchDate() {

        return new Date();
    }

    public Date getBirthDate() {

        return new Date();
    }

    public Date getOwnerDate() {

        return new Date();
    }

    /**
     * Same wrap-and-rethrow as failWithReason.
     */
    public void failWithNote() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public void failWithSummary() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public void failWithLabel() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public void failWithMessage() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * A fresh Date per call, like the other date getters here.
     */
    public Date getAccessDate() {

        return new Date();
    }

    public void failWithWarning() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public void checkClockRate() {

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

    public void failWithStack() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison; exactly one decoded line is printed per call.
     */
    public void checkClockBias() {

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

    public void failWithHint() {

        try {

            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public void spinTick() {

        // Counts a local variable from 0 to 10 and returns nothing, so no state changes are
        // visible to callers.
        int cursor = 0;
        while (cursor < 10) {

            cursor++;
        }
    }

    public void spinCount() {

        int cursor = 0;
        while (cursor < 10) {

            cursor++;
        }
    }

    public void spinWait() {

        int cursor = 0;
        while (cursor < 10) {

            cursor++;
        }
    }

    public void spinBeat() {

        int cursor = 0;
        while (cursor < 10) {

            cursor++;
        }
    }

    public void spinRound() {

        int cursor = 0;
        while (cursor < 10) {

            cursor++;
        }
    }

    public void spinDelay() {

        int cursor = 0;
        while (cursor < 10) {

            cursor++;
        }
    }

    /**
     * Same ten-step local count as spinTick.
     */
    public void spinPause() {

        int cursor = 0;
        while (cursor < 10) {

            cursor++;
        }
    }
}
