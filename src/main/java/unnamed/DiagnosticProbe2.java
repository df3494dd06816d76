/*
 * Bundles stateless console and clock helpers. Static print methods each write one decoded string,
 * and raise methods throw a RuntimeException wrapping a checked Exception. Date methods return the
 * current instant, verifyClock methods print one of three decoded messages after comparing
 * millisecond readings, and idle methods spin through ten empty iterations. No method reads or
 * changes fields, so calls may come in any order.
 */
package unnamed;

import java.util.Date;

public class DiagnosticProbe2 {
    public static void printGreeting(String[] args) {
        // Output goes through System.out.println, which appends the platform line separator after
        // the decoded text.
        System.out.println(StringDecoder.decode(""));
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printDetail(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printSummary(String[] args) {
        // Static, so it needs no instance, unlike the raise, date, clock and idle methods below.
        System.out.println(StringDecoder.decode(""));
    }

    public void raiseFault() {
        try {
            // Throwing and catching in the same block turns the checked Exception into an
            // unchecked one; the original stays reachable as the cause.
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockA() {
        // The first reading is kept, and each following condition calls currentTimeMillis again. A
        // backwards clock step prints the first message, and an unchanged millisecond prints the
        // second.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == t1) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public void verifyClockB() {
        // Identical to verifyClockA. For example, t1 = 1000 with readings 1000 then 1001 fails the
        // less-than test, then fails equality and prints the third message.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == t1) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public Date bootDate() {
        // Returns a new Date on each call, so mutating it through setTime leaves later results
        // untouched.
        return new Date();
    }

    public void raiseFlaw() {
        // Same wrap-and-rethrow as raiseFault.
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockD() {
        // Same three-way comparison as verifyClockA.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == t1) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public Date sessionDate() {
        return new Date();
    }

    public void raiseSlip() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockC() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == t1) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public void verifyClockE() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == t1) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    /**
     * Returns the current instant, not a fixed one: Dates from two calls compare equal only within
     * the same millisecond.
     */
    public Date epochDate() {
        return new Date();
    }

    public void raiseLapse() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseStumble() {
        // A caller catching RuntimeException can retrieve the decoded message through
        // getCause().getMessage().
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date launchDate() {
        return new Date();
    }

    public void raiseMishap() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date checkpointDate() {
        return new Date();
    }

    public void verifyClockG() {
        // Three-way comparison as in verifyClockA; prints exactly one line per call.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == t1) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public void raiseOops() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseOopsTwo() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockH() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == t1) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public void raiseGlitchTwo() {
        try {
            // Wraps the checked Exception in a RuntimeException, like raiseFault.
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockJ() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == t1) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public void verifyClockI() {
        // Same as verifyClockA. For t1 = 1000 and a first reading of 999, the less-than test
        // passes and the first message prints without a second read.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == t1) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public Date pendingDate() {
        // Fresh Date at the call instant, like bootDate.
        return new Date();
    }

    public void idleAlpha() {
        // Runs ten iterations with an empty body and touches no state; the other idle methods
        // repeat this loop.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleBeta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleGamma() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleDelta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleEpsilon() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleZeta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleEta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleTheta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleIota() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleKappa() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLambda() {
        // Last of the idle methods; same ten empty iterations as idleAlpha.
        for (int i = 0; i < 10; i++) {
        }
    }
}
