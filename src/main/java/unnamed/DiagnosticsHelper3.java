/*
 * Holds independent diagnostic helpers that share no state and never call one another, so any of
 * them can be called in any order. The static printers write one decoded line to standard output
 * and ignore their argument array. The clock checks take one reading of System.currentTimeMillis
 * and compare later readings against it to pick one of three decoded messages. The remaining
 * methods return a fresh Date, always end by throwing an unchecked exception, or run a short loop
 * with an empty body.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsHelper3 {
    /**
     * The args array is never read, so a null, empty or full array gives the same result: one
     * println of whatever StringDecoder.decode returns for its literal.
     */
    public static void printNoticeTwo(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Same shape as printNoticeTwo, with its own decoded literal and an unused argument.
     */
    public static void printNoticeOne(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Static like the other printers, so no instance of the class is needed to call it.
     */
    public static void printNoticeThree(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Prints a single decoded line; no value is returned and no field is touched.
     */
    public static void printNoticeFive(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    
    /**
     * Another argument-free printer in practice: the array parameter only keeps the same signature
     * as the other printers.
     */
    public static void printNoticeFour(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Takes a reference reading, then reads the clock again for each test: a reading below the
     * reference picks the first message, an equal one the second, and anything else the third.
     */
    public void verifyClockOrder13() {
        final long timestampNow = System.currentTimeMillis();

        // System.currentTimeMillis follows the wall clock, which can be set back between two
        // calls, so this branch can run.
        if (System.currentTimeMillis() < timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so two results are
     * distinct objects even when they hold the same instant.
     */
    public Date createTimestamp3() {
        return new Date();
    }

    /**
     * Same three-way clock comparison as verifyClockOrder13, with each branch printing its own
     * decoded literal.
     */
    public void verifyClockOrder14() {
        final long timestampNow = System.currentTimeMillis();

        // Because every comparison makes its own clock call, the branch taken reflects the reading
        // made inside that test.
        if (System.currentTimeMillis() < timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Returns a new mutable Date each time, so a caller may change the result without affecting
     * later calls.
     */
    public Date createTimestamp5() {
        return new Date();
    }

    /**
     * Prints exactly one line per call. The else branch catches every outcome that the two tests
     * above reject.
     */
    public void verifyClockOrder4() {
        final long timestampNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Holds no state between calls. Each call starts from a new reference reading.
     */
    public void verifyClockOrder7() {
        final long timestampNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * A typical call in which the millisecond does not change picks the second message; a call
     * that crosses a millisecond boundary picks the third.
     */
    public void verifyClockOrder2() {
        final long timestampNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same reading pattern as the other clock checks.
     */
    public void verifyClockOrder11() {
        final long timestampNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void verifyClockOrder8() {
        final long timestampNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Never returns normally. The checked Exception built in the try is caught at once and
     * rethrown as a RuntimeException, so callers need no throws clause.
     */
    public void throwWrapped4() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (final Exception e) {
            // The RuntimeException keeps the checked exception as its cause, and its message is
            // that cause's toString().
            throw new RuntimeException(e);
        }
    }

    /**
     * Equal readings are decided to the millisecond, so two reads within one millisecond count as
     * the same time.
     */
    public void verifyClockOrder1() {
        final long timestampNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void verifyClockOrder6() {
        final long timestampNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void verifyClockOrder3() {
        final long timestampNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void verifyClockOrder12() {
        final long timestampNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void verifyClockOrder15() {
        final long timestampNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void verifyClockOrder5() {
        final long timestampNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Like the other createTimestamp methods, this one holds no reference to what it returns.
     */
    public Date createTimestamp2() {
        return new Date();
    }

    public void verifyClockOrder10() {
        final long timestampNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date createTimestamp1() {
        return new Date();
    }

    /**
     * The catch clause takes any Exception raised inside the try, including one thrown while the
     * message is being built, and wraps it the same way.
     */
    public void throwWrapped2() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The branch that prints depends only on clock readings taken during this call; no argument or
     * field affects it.
     */
    public void verifyClockOrder9() {
        final long timestampNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date createTimestamp6() {
        return new Date();
    }

    /**
     * Always ends in a RuntimeException whose cause is a plain Exception carrying the decoded
     * message.
     */
    public void throwWrapped6() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createTimestamp4() {
        return new Date();
    }

    /**
     * Runs ten iterations with an empty body and returns. The counter is local, so no state is
     * read or changed.
     */
    public void spinWait1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same fixed ten-pass loop; its only effect is the time the loop takes.
     */
    public void spinWait2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Loop bound is a constant, so the iteration count never depends on input.
     */
    public void spinWait10() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
