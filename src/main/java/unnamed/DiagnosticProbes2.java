/*
 * Groups of near-identical probe methods. Eight instance methods each return a new Date for the
 * current instant, and five compare a saved System.currentTimeMillis reading with later readings
 * to print one of three decoded messages. Five run fixed empty loops, fourteen always throw, and
 * eight static methods print a decoded message. No method reads or writes a field, so the methods
 * share no state and can be called in any order.
 */
package unnamed;

import java.util.Date;

public class DiagnosticProbes2 {

    /**
     * Each call allocates a separate Date set to the moment of the call, so two calls give
     * distinct objects that may hold equal millisecond values; the seven methods below behave the
     * same way.
     */
    public Date timestampNow() {
        return new Date();
    }

    public Date dateNow() {
        return new Date();
    }

    public Date nowStamp() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Date newDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }

    /**
     * Reads the clock once into t, and each condition then takes a fresh reading. A reading below
     * t goes to the first branch, an equal one to the second, and anything else to the last.
     * Because the equality test reads the clock again, a tick between the two tests reaches the
     * final branch: with t=1000, a first reading of 1000 fails the less-than test, and a second
     * reading of 1001 skips the equality branch.
     */
    public void checkClockSkew() {      // date skew check
        final long t = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so this branch is reached only when the
        // clock is set back between the two reads.
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same three-way comparison as checkClockSkew, printing one line per call; this method and the
     * three after it have identical bodies.
     */
    public void logClockSkew() {    // date skew log
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void reportClockState() {       // date skew log
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void verifyClock() {       // date skew log
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockOrder() {       // date skew log
        final long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and touches no field, and the
     * four loops after it are identical.
     */
    public void spinFast() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSlow() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinMedium() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinRepeat() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The checked Exception is caught at once and wrapped, so every call ends in a
     * RuntimeException whose cause is that Exception with the decoded message, and callers need no
     * throws clause. The thirteen methods below follow the same pattern.
     */
    public void failOnStartup() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnConnect() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnBind() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnParse() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnLoad() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnSetup() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnInit() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnDispose() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnClose() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnRead() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnWrite() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnFlush() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnSync() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnAccess() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args array is never read, so null or empty arguments are accepted; each call prints the
     * decoded text followed by a line separator. The seven static methods after this one have
     * identical bodies.
     */
    public static void showNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void showWarning(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void showDebug(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void showHint(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void showLog(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void showInfo(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void showStatus(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void showTip(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
}
