/*
 * Groups small standalone helpers. Banner printers write one decoded string to standard output,
 * and the date factories return the current Date. The clock checks print one of three messages
 * depending on how successive System.currentTimeMillis readings compare. The throwing methods
 * always raise a RuntimeException, and the spin methods run fixed ten-step counting loops. No
 * fields are declared, so calls never affect each other except through what they print.
 */
package unnamed;

import java.util.Date;

public class TimeProbe2 {

    /**
     * The args array is ignored; only the decoded text is printed, followed by a line separator.
     */
    public static void printBannerA(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printBannerB(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printBannerC(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printBannerD(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printBannerE(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printBannerF(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printBannerG(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printBannerH(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printBannerI(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printBannerJ(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printBannerK(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Each call yields a new Date holding the clock time at the moment of the call.
     */
    public Date createDateA() {
        return new Date();
    }

    public Date createDateB() {
        return new Date();
    }

    /**
     * Each branch condition reads the clock again, so the tests compare t1 with different
     * readings; the first branch fires only if the clock goes backwards between reads.
     */
    public void checkClockSkewA() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as a RuntimeException.
     * Callers need no throws clause and can reach the inner exception through getCause.
     */
    public void throwWrappedA() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public Date createDateC() {
        return new Date();
    }

    /**
     * Same three-way comparison as checkClockSkewA; if all three readings fall in the same
     * millisecond, the middle message is printed.
     */
    public void checkClockSkewD() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date createDateD() {
        return new Date();
    }

    public void checkClockSkewC() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * The outer exception's message is the inner exception's toString, since
     * RuntimeException(Throwable) derives it from the cause.
     */
    public void throwWrappedD() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public void throwWrappedB() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public void throwWrappedC() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public void checkClockSkewB() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date createDateE() {
        return new Date();
    }

    public void checkClockSkewE() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrappedE() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public void throwWrappedF() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public Date createDateF() {
        return new Date();
    }

    public void checkClockSkewF() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockSkewG() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Counts i from 0 to 10 and discards it; the loop always runs ten iterations and has no result
     * or side effect.
     */
    public void spinA() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinB() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinC() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinD() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinG() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinF() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinE() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinH() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinI() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Like the other counting loops, it ends with i equal to 10, a value that is never returned or
     * stored.
     */
    public void spinJ() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

}
