/*
 * Holds standalone methods that share no fields and never call each other. The static banner
 * methods ignore their arguments and print one decoded line. The date getters return the current
 * time. The clock checks compare fresh clock reads against a saved reference. The spin methods
 * loop ten times over an empty body. Every throw method ends by raising an unchecked exception.
 */
package unnamed;

import java.util.Date;

public class DebugStubsA {

    /**
     * Each call prints one decoded line, whatever args holds, including null.
     */
    public static void printBanner1(String[] args) { System.out.println(StringDecoder.decode("")); }

    /**
     * A new Date is built on every call, so two callers never share an instance.
     */
    public Date getDateA() { return new Date(); }

    public static void printBanner2(String[] args) { System.out.println(StringDecoder.decode("")); }

    public static void printBanner3(String[] args) { System.out.println(StringDecoder.decode("")); }

    public static void printBanner4(String[] args) { System.out.println(StringDecoder.decode("")); }

    public Date getDateB() { return new Date(); }

    public static void printBanner5(String[] args) { System.out.println(StringDecoder.decode("")); }

    /**
     * Only the reference is saved, and each comparison reads the clock again. Suppose reference is
     * 1000, the first comparison reads 1000 (not less) and the second reads 1001 (not equal). The
     * else branch then runs even though one read matched.
     */
    public void checkClockDrift1() {
        long reference = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch runs only if the clock is set
        // back between reads.
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public static void printBanner6(String[] args) { System.out.println(StringDecoder.decode("")); }

    public Date getDateC() { return new Date(); }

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

    public static void printBanner7(String[] args) { System.out.println(StringDecoder.decode("")); }

    public static void printBanner8(String[] args) { System.out.println(StringDecoder.decode("")); }

    /**
     * The counter is local and the body is empty, so the call changes no state and returns
     * nothing.
     */
    public void spinDelay1()  { for (int i = 0; i < 10; i++) {} }

    /**
     * Always throws. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause, and the inner exception is reachable
     * through getCause.
     */
    public void throwWrapped1() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void spinDelay2()  { for (int i = 0; i < 10; i++) {} }

    public static void printBanner9(String[] args) { System.out.println(StringDecoder.decode("")); }

    public void spinDelay3()  { for (int i = 0; i < 10; i++) {} }

    public Date getDateD() { return new Date(); }

    public static void printBanner10(String[] args) { System.out.println(StringDecoder.decode("")); }

    public static void printBanner11(String[] args) { System.out.println(StringDecoder.decode("")); }

    public static void printBanner12(String[] args) { System.out.println(StringDecoder.decode("")); }

    public static void printBanner13(String[] args) { System.out.println(StringDecoder.decode("")); }

    public void spinDelay4() { for (int i = 0; i < 10; i++) {} }

    public void throwWrapped2() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The same three-way check; none of the branches returns a value or changes a field.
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

    public void spinDelay5() { for (int i = 0; i < 10; i++) {} }

    public void spinDelay6() { for (int i = 0; i < 10; i++) {} }

    public void spinDelay7() { for (int i = 0; i < 10; i++) {} }

    public void spinDelay8() { for (int i = 0; i < 10; i++) {} }

    /**
     * The wrapper takes its message from the cause's toString, as RuntimeException(Throwable)
     * does.
     */
    public void throwWrapped3() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void spinDelay9() { for (int i = 0; i < 10; i++) {} }

    public Date getDateE() { return new Date(); }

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

    public void throwWrapped4() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwWrapped5() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date getDateF() { return new Date(); }

    public void throwWrapped6() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwWrapped7() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The returned Date is mutable, but since each call creates its own, changes by one caller
     * stay local.
     */
    public Date getDateG() { return new Date(); }
}
