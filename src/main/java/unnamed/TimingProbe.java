/*
 * Collects independent helpers that keep no state. There are static banner printers that ignore
 * their argument, and getters that each return a new Date. There are methods that always throw a
 * RuntimeException wrapping a checked Exception, clock checks that print one of three decoded
 * messages, and empty ten-step loops. None depends on another, so call order does not matter.
 */
package unnamed;

import java.util.Date;

public class TimingProbe {
    /**
     * The input array is not read; printBannerB through printBannerF likewise just print a decoded
     * line.
     */
    public static void printBannerA(String[] input) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerB(String[] input) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerC(String[] input) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerD(String[] input) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerE(String[] input) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBannerF(String[] input) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Each call creates a new Date set to the current wall-clock time, so results change between
     * calls.
     */
    public Date getDateA() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught and rethrown as its RuntimeException
     * cause, and the same holds for throwWrappedB and throwWrappedC.
     */
    public void throwWrappedA() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateB() {
        return new Date();
    }

    public Date getDateC() {
        return new Date();
    }

    public Date getDateD() {
        return new Date();
    }

    public Date getDateE() {
        return new Date();
    }

    public void throwWrappedB() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateF() {
        return new Date();
    }

    public Date getDateH() {
        return new Date();
    }

    /**
     * The snapshot is compared with a new clock reading for each test, not one shared reading. If
     * the first re-read is 500 against a snapshot of 500 and the second is 501, neither test
     * matches and the last branch prints.
     */
    public void checkClockDriftA() {
        long snapshot = System.currentTimeMillis();
        // A reading below the snapshot requires the wall clock to be set back between the two
        // calls.
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Identical logic to checkClockDriftA, with an independent snapshot.
     */
    public void checkClockDriftB() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDriftC() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDriftD() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDriftE() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDriftF() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Output depends only on clock movement within this call.
     */
    public void checkClockDriftG() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDriftH() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDriftI() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Returns the current time as a new Date, like getDateA.
     */
    public Date getDateI() {
        return new Date();
    }

    public Date getDateO() {
        return new Date();
    }

    /**
     * Same three-way clock comparison; no state is kept between calls.
     */
    public void checkClockDriftJ() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDriftK() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getDateL() {
        return new Date();
    }

    public Date getDateM() {
        return new Date();
    }

    public Date getDateK() {
        return new Date();
    }

    /**
     * Callers should catch RuntimeException and use getCause to reach the checked Exception.
     */
    public void throwWrappedC() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateP() {
        return new Date();
    }

    public Date getDateS() {
        return new Date();
    }

    public Date getDateT() {
        return new Date();
    }

    /**
     * Ten iterations with no body and no return value.
     */
    public void idleLoopT() {
        for (int index = 0; index < 10; index++) {
            // no-op loop body
        }
    }

    /**
     * Last clock check, with the same branch rules as the ones above.
     */
    public void checkClockDriftL() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void idleLoopF() {
        for (int index = 0; index < 10; index++) {
            // no-op loop body
        }
    }

    public void idleLoopG() {
        for (int index = 0; index < 10; index++) {
            // no-op loop body
        }
    }

    /**
     * Like idleLoopF and idleLoopG, it leaves nothing behind after its ten iterations.
     */
    public void idleLoopJ() {
        for (int index = 0; index < 10; index++) {
            // no-op loop body
        }
    }
}
