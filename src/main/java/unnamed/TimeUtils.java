/*
 * Groups independent helpers that share no state and do not call one another. They cover empty
 * ten-step loops, static printers that ignore their argument and print one decoded string, methods
 * returning a new Date for the current time, methods that always throw, and methods that compare
 * clock reads and print one of three decoded messages.
 */
package unnamed;

import java.util.Date;

public class TimeUtils {
    /**
     * The loop body is empty, so the method has no effect beyond running ten iterations; the other
     * spin methods are identical.
     */
    public void spinEpsilon() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * args is never read; the output is the same decoded string on every call.
     */
    public static void printOmega(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as a RuntimeException
     * with it as the cause, so callers need no throws clause.
     */
    public void throwWrappedGamma() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date set to the moment of construction, so two calls can differ by a
     * few milliseconds.
     */
    public Date dateEta() {
        return new Date();
    }

    public void spinEta() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printPi(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public Date dateBeta() {
        return new Date();
    }

    public void spinAlpha() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printEcho(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public void throwWrappedZeta() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGamma(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printLambda(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printRho(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public Date dateDelta() {
        return new Date();
    }

    public void spinIota() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printMu(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public Date dateEpsilon() {
        return new Date();
    }

    public Date dateTheta() {
        return new Date();
    }

    /**
     * The clock is read again for each comparison, so the branches can see different times. With
     * time1 at 1000, the first test may read 1000 and fail, the second may read 1001 and fail, and
     * the else branch runs. The first branch runs only if the system clock is set backwards
     * between reads.
     */
    public void printTimeOrderDelta() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(
                    StringDecoder.decode(""));
        }
    }

    /**
     * Like the other throwWrapped methods, it never returns normally.
     */
    public void throwWrappedAlpha() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSigma(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public void throwWrappedBeta() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinZeta() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same three-way check as printTimeOrderDelta; which branch runs depends on clock reads taken
     * at separate moments.
     */
    public void printTimeOrderAlpha() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(
                    StringDecoder.decode(""));
        }
    }

    public Date dateKappa() {
        return new Date();
    }

    public Date dateZeta() {
        return new Date();
    }

    public Date dateGamma() {
        return new Date();
    }

    /**
     * Prints without touching args, so null or an empty array both work.
     */
    public static void printKappa(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public Date dateAlpha() {
        return new Date();
    }

    public void spinBeta() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printIota(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public Date dateIota() {
        return new Date();
    }

    public void throwWrappedEpsilon() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTheta() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrappedDelta() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinGamma() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinDelta() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same logic as the other printTimeOrder methods; only the decoded messages it prints may
     * differ.
     */
    public void printTimeOrderGamma() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(
                    StringDecoder.decode(""));
        }
    }

    public void printTimeOrderBeta() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(
                    StringDecoder.decode(""));
        }
    }

    /**
     * Last of the static printers; like the rest it ignores args and writes a single line to
     * standard output.
     */
    public static void printAlpha(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
}
