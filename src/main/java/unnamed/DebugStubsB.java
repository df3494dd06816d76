/*
 * Collects independent helpers that share no state and can be called in any order. Static banners
 * print a decoded line. Date getters hand back the current time. Clock checks classify successive
 * readings against a saved reference. Spin loops do nothing observable. The throw helpers always
 * raise a RuntimeException that wraps a checked Exception.
 */
package unnamed;

import java.util.Date;

public class DebugStubsB {

    /**
     * The args array is never read, so null or empty input behaves the same way.
     */
    public static void printBanner1(String[] args) { System.out.println(StringDecoder.decode("")); }

    /**
     * The inner Exception never escapes unwrapped; callers see only the RuntimeException, with the
     * original as its cause.
     */
    public void throwWrapped1() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printBanner2(String[] args) { System.out.println(StringDecoder.decode("")); }

    public void throwWrapped2() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date getDateA() { return new Date(); }

    /**
     * If the clock steps back, say reference is 500 and the next read is 400, the first branch
     * runs. If time holds at 500 for both later reads, the middle branch runs. Otherwise the else
     * branch runs.
     */
    public void checkClockDrift1() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Runs exactly ten iterations with no side effects; the loop variable is gone once the method
     * returns.
     */
    public void spinDelay1()  { for (int i = 0; i < 10; i++) {} }

    /**
     * Each call returns a separate Date set to the moment of the call.
     */
    public Date getDateB() { return new Date(); }

    public static void printBanner3(String[] args) { System.out.println(StringDecoder.decode("")); }

    public void checkClockDrift2() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void spinDelay2()  { for (int i = 0; i < 10; i++) {} }

    /**
     * The checked Exception gets its message from StringDecoder before it is thrown and caught on
     * the same line.
     */
    public void throwWrapped3() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printBanner4(String[] args) { System.out.println(StringDecoder.decode("")); }

    public Date getDateC() { return new Date(); }

    public static void printBanner5(String[] args) { System.out.println(StringDecoder.decode("")); }

    public Date getDateD() { return new Date(); }

    public void throwWrapped4() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printBanner6(String[] args) { System.out.println(StringDecoder.decode("")); }

    public Date getDateE() { return new Date(); }

    public static void printBanner7(String[] args) { System.out.println(StringDecoder.decode("")); }

    /**
     * At least two and at most three clock reads happen per call. The third happens only when the
     * second read is not below the reference.
     */
    public void checkClockDrift3() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void spinDelay3()  { for (int i = 0; i < 10; i++) {} }

    public static void printBanner8(String[] args) { System.out.println(StringDecoder.decode("")); }

    /**
     * Two reads in the same millisecond make the middle branch likely, but a third read that
     * crosses a millisecond boundary still sends control to else.
     */
    public void checkClockDrift4() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDrift5() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getDateF() { return new Date(); }

    public void spinDelay4() { for (int i = 0; i < 10; i++) {} }

    public static void printBanner9(String[] args) { System.out.println(StringDecoder.decode("")); }

    /**
     * There is no path that returns normally, so any code after a call to this method never runs.
     */
    public void throwWrapped5() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void spinDelay5() { for (int i = 0; i < 10; i++) {} }

    public static void printBanner10(String[] args) { System.out.println(StringDecoder.decode("")); }

    public void checkClockDrift6() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDrift7() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrapped6() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwWrapped7() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Identical logic to the other clock checks; each call prints exactly one decoded line.
     */
    public void checkClockDrift8() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Takes no input and returns nothing; the ten iterations only cost time.
     */
    public void spinDelay6() { for (int i = 0; i < 10; i++) {} }

    public Date getDateG() { return new Date(); }

    public void spinDelay7() { for (int i = 0; i < 10; i++) {} }

    /**
     * The last of the spin helpers, with the same fixed count of ten iterations.
     */
    public void spinDelay8() { for (int i = 0; i < 10; i++) {} }
}
