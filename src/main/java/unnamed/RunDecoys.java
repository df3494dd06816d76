/*
 * Holds independent members with no shared state, so any method can be called at any time and in
 * any order. Static print methods each write one decoded line and ignore their argument. Date
 * getters each return the time of the call. stopRun, haltRun, dieRun, quitRun, faultRun and the
 * methods named wrap-something always throw a RuntimeException around a checked Exception. The
 * check methods compare a saved clock reading with later readings to print one of three lines. The
 * last six methods run empty ten-step loops.
 */
package unnamed;

import java.util.Date;

public class RunDecoys {

    /**
     * params is never read, so null or an empty array gives the same output; all five print
     * methods follow this pattern.
     */
    public static void printTitle(String[] params) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNote(String[] params) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMenu(String[] params) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printDigest(String[] params) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFooter(String[] params) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Returns a new Date set to the current time on each call; no value is kept between calls.
     */
    public Date getTickDate() {
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause and reach the inner Exception
     * through getCause.
     */
    public void stopRun() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Up to three clock reads: one saved, one for the less-than test, and one more for the
     * equality test if the first test fails.
     */
    public void checkPhase() {
        long systemTimeMillis = System.currentTimeMillis();

        // True only when the clock stepped back between reads, for example 5000 then 4990.
        if (System.currentTimeMillis() < systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same logic as checkPhase; the line printed depends only on how the clock moved.
     */
    public void checkJitter() {
        long systemTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Fresh current-time Date, the same as getTickDate.
     */
    public Date getMarkDate() {
        return new Date();
    }

    /**
     * Like stopRun, it always throws a RuntimeException.
     */
    public void haltRun() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkPhase.
     */
    public void checkSync() {
        long systemTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same three-way clock comparison as checkPhase.
     */
    public void checkTiming() {
        long systemTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same three-way clock comparison as checkPhase.
     */
    public void checkStride() {
        long systemTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same three-way clock comparison as checkPhase.
     */
    public void checkDrift() {
        long systemTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same always-throwing pattern as stopRun.
     */
    public void wrapRun() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkPhase.
     */
    public void checkSpread() {
        long systemTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same three-way clock comparison as checkPhase.
     */
    public void checkBurst() {
        long systemTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same always-throwing pattern as stopRun.
     */
    public void wrapFault() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkPhase.
     */
    public void checkWindow() {
        long systemTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Returns the current time, like every Date getter here.
     */
    public Date getSampleDate() {
        return new Date();
    }

    /**
     * Same always-throwing pattern as stopRun.
     */
    public void wrapStop() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getFenceDate() {
        return new Date();
    }

    /**
     * Same always-throwing pattern as stopRun.
     */
    public void wrapHalt() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSeedDate() {
        return new Date();
    }

    /**
     * Same always-throwing pattern as stopRun.
     */
    public void faultRun() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same always-throwing pattern as stopRun.
     */
    public void dieRun() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkPhase.
     */
    public void checkPeriod() {
        long systemTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same always-throwing pattern as stopRun.
     */
    public void wrapDie() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getAnchorDate() {
        return new Date();
    }

    public Date getSpanDate() {
        return new Date();
    }

    /**
     * Same three-way clock comparison as checkPhase.
     */
    public void checkCadence() {
        long systemTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same always-throwing pattern as stopRun.
     */
    public void quitRun() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkPhase.
     */
    public void checkPulse() {
        long systemTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == systemTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Ten empty iterations with no state change, so removing or reordering calls has no effect on
     * other members; the five loop methods below match it.
     */
    public void spinCycle() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleWait2() {
        for (int i = 0; i < 10; i++) { }
    }

    public void holdSpin() {
        for (int i = 0; i < 10; i++) { }
    }

    public void pauseBriefly2() {
        for (int i = 0; i < 10; i++) { }
    }

    public void waitTurns2() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleHold2() {
        for (int i = 0; i < 10; i++) { }
    }
}
