/*
 * Groups static console printers, current-time Date getters, exception raisers, clock-ordering
 * checks and fixed-count empty loops. None of them touch shared state, so they may be called in
 * any order and from any thread. Every printed or thrown text comes from StringDecoder.decode. The
 * instance methods need an object only because they are not declared static.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsHelper4 {

    /**
     * Ignores args entirely, so null, empty or filled arrays give the same result; each
     * printMessage variant prints one decoded line to standard output.
     */
    public static void printMessageB(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageD(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageE(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageH(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageI(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageK(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageL(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageN(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageQ(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageX(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    /**
     * Returns a new Date holding the wall-clock time of this call, so two calls in a row can
     * differ by a millisecond or more; every other Date getter here works the same way.
     */
    public Date getNowDate() {
        return new Date();
    }

    public Date getCreateDate() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception built here is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and reach the decoded message through
     * getCause(). Each raise method below behaves the same.
     */
    public void raiseStoreError() {
        try {
            // The wrapped Exception's own stack trace starts inside this raise method, not at the
            // caller's line.
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseParseError() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseLoadError() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFetchError() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWriteError() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseSyncError() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseNetworkError() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getUpdateDate() {
        return new Date();
    }

    /**
     * Reads the clock up to three times: once for startTime and once more for each comparison that
     * runs, so the equality test uses a later reading than the first test. For example, with start
     * 1000, a first reading of 1000 skips the first branch, a second reading of 1001 fails
     * equality, and the else branch prints.
     */
    public void verifyClockB() {
        long startTime = System.currentTimeMillis();
        // Only a wall clock set backwards between the two readings can make this true, since
        // currentTimeMillis follows system time and may jump.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getExpiryDate() {
        return new Date();
    }

    /**
     * Same three-way clock check as verifyClockB, printing exactly one of its three decoded lines
     * per call.
     */
    public void verifyClockC() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void verifyClockD() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void verifyClockE() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getOpenDate() {
        return new Date();
    }

    public void verifyClockF() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void verifyClockG() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void verifyClockH() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getDeadlineDate() {
        return new Date();
    }

    public Date getLastSeenDate() {
        return new Date();
    }

    public Date getEndDate() {
        return new Date();
    }

    public Date getCloseDate() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it changes no state; the JIT may remove such a
     * loop, so it gives no dependable delay. Each busyWait variant is identical.
     */
    public void busyWaitC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitN() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitL() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitO() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitT() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
