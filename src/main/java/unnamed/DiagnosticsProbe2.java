/*
 * Provides stateless diagnostic routines of the same kinds as DiagnosticsHelper3 and shares
 * nothing with it. Static alert printers each write one decoded line and ignore their arguments.
 * Instance methods compare fresh clock readings, return new Date objects, throw a wrapped
 * exception or spin through a fixed loop. No method reads a field or calls another here, so call
 * order does not matter.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsProbe2 {
    /**
     * The args parameter is never read. The output is the decoded literal followed by a line
     * separator.
     */
    public static void printAlert1(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printAlert4(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * One call prints one line; nothing is returned.
     */
    public static void printAlert7(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printAlert5(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printAlert2(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printAlert6(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printAlert3(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * The reference reading is taken once. Each of the two tests makes its own later reading, so
     * the else branch runs when both later readings fail their tests, for example 500 then 501
     * against a reference of 500.
     */
    public void verifyClockOrder6() {
        final long timestampNow = System.currentTimeMillis();

        // Taken only if the wall clock moved backward between the two calls.
        if (System.currentTimeMillis() < timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == timestampNow) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same three-way clock comparison as verifyClockOrder6.
     */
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

    /**
     * Prints exactly one of the three decoded lines per call.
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
     * Throws on every call. Callers see a RuntimeException whose getCause() is the checked
     * Exception carrying the decoded message.
     */
    public void throwWrapped2() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date holding the current time; successive calls return separate objects.
     */
    public Date createTimestamp4() {
        return new Date();
    }

    public void throwWrapped4() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with a local counter; the method has no effect besides the time the
     * loop takes.
     */
    public void spinWait15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same constant ten-pass loop as the other spinWait methods.
     */
    public void spinWait1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait12() {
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

    public void spinWait4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait16() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait17() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns the instant of the call, at millisecond precision.
     */
    public Date createTimestamp5() {
        return new Date();
    }

    public Date createTimestamp2() {
        return new Date();
    }

    public Date createTimestamp3() {
        return new Date();
    }

    public Date createTimestamp1() {
        return new Date();
    }

    public void throwWrapped3() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The catch wraps the Exception thrown just above, so the method never ends normally.
     */
    public void throwWrapped1() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
}
