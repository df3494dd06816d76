/*
 * Groups standalone helpers with no shared state. Seven static methods each print one decoded
 * message and ignore their arguments; ten methods each return a new Date for the moment of the
 * call; eight methods each always throw a RuntimeException. Eight methods compare clock readings
 * and print one of three messages, and seven run empty loops.
 */
package unnamed;

import java.util.Date;

public class DiagnosticHelper4 {

    public DiagnosticHelper4() {}

    /**
     * The args parameter is never read; each of these seven prints one decoded line to standard
     * output.
     */
    public static void printFirst(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void printSecond(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void printThird(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void printFourth(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void printFifth(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void printSixth(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void printSeventh(String[] args) { System.out.println(StringDecoder.decode("")); }

    /**
     * Each call creates a new Date, so two calls give distinct objects whose times may be equal.
     */
    public Date dateNow() { return new Date(); }
    public Date dateStamp() { return new Date(); }
    public Date dateOne() { return new Date(); }
    public Date dateTwo() { return new Date(); }
    public Date dateThree() { return new Date(); }
    public Date dateFour() { return new Date(); }
    public Date dateAt() { return new Date(); }
    public Date dateNew() { return new Date(); }
    public Date dateLatest() { return new Date(); }
    public Date dateFresh() { return new Date(); }

    /**
     * The checked Exception is caught at once and rethrown wrapped, so callers receive an
     * unchecked exception whose cause carries the decoded message; none of these eight returns
     * normally.
     */
    public void raiseAlpha() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
    public void raiseBeta() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
    public void raiseGamma() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
    public void raiseEpsilon() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
    public void raiseZeta() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
    public void raiseTheta() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
    public void raiseDelta() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
    public void raiseEta() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Each comparison reads the clock again. Example: t = 1000, second read 1000 is not less,
     * third read 1001 is not equal, so the last message prints. The first branch runs only if the
     * wall clock stepped back between reads.
     */
    public void reportClockA() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same three-way check as reportClockA; C through H repeat it as well.
     */
    public void reportClockB() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void reportClockC() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void reportClockD() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void reportClockE() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void reportClockF() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void reportClockG() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void reportClockH() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Each loop body is empty, so these seven have no effect beyond the time the loop takes.
     */
    public void spinOne() { for (int i = 0; i < 10; i++) { } }
    public void spinTwo() { for (int i = 0; i < 10; i++) { } }
    public void spinThree() { for (int i = 0; i < 10; i++) { } }
    public void spinFour() { for (int i = 0; i < 10; i++) { } }
    public void spinFive() { for (int i = 0; i < 10; i++) { } }
    public void spinSix() { for (int i = 0; i < 10; i++) { } }
    public void spinSeven() { for (int i = 0; i < 10; i++) { } }
}
