/*
 * Provides the same kinds of independent helpers under its own numbered names: static printers,
 * fresh Date snapshots, clock comparisons, wrapped throws and empty loops. Several names also
 * occur in TimeChecks or TimeSamples. None of these classes extends another, so such methods
 * neither override nor call one another. The class has no fields, so every instance behaves the
 * same and may be shared between threads without coordination.
 */
package unnamed;

import java.util.Date;

public class TimeProbes {
    /**
     * The argument array is ignored. Each call decodes and prints one line on standard output.
     */
    public static void printMessage16(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage17(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage18(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage19(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage20(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage21(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage22(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage23(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage24(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage25(String[] args){ System.out.println(StringDecoder.decode("")); }

    public Date dateSnapshot05(){ return new Date(); }
    /**
     * Declared in all three classes under the same name, each returning its own new Date.
     */
    public Date dateSnapshot01(){ return new Date(); }
    public Date dateSnapshot07(){ return new Date(); }

    /**
     * Makes up to three clock reads: the reference, then one per comparison as the if chain
     * reaches it.
     */
    public void checkClockSkew05() {
        long t1 = System.currentTimeMillis();
        // If the system clock is set back between the reference read and this read, the backward
        // message prints.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * The catch block turns a checked exception into an unchecked one, so the method signature
     * needs no throws clause.
     */
    public void throwWrapped10(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }
    public void throwWrapped01(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }
    /**
     * Has no side effects; calling it any number of times leaves every object unchanged.
     */
    public void spinWait09(){ for (int i=0;i<10;i++){} }
    public void spinWait10(){ for (int i=0;i<10;i++){} }
    public void spinWait11(){ for (int i=0;i<10;i++){} }

    /**
     * Example: reference 5000 and the next read 5002 skips the first branch; the equality test
     * then reads again, say 5002, which is not 5000, so the last branch prints.
     */
    public void checkClockSkew06() {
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
     * Always throws, so any statement after a call to it in the caller is reached only through a
     * catch.
     */
    public void throwWrapped12(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }
    public Date dateSnapshot02(){ return new Date(); }
    public Date dateSnapshot03(){ return new Date(); }
    public Date dateSnapshot04(){ return new Date(); }
    public void throwWrapped03(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }
    public void throwWrapped04(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }
    public Date dateSnapshot06(){ return new Date(); }

    /**
     * Independent of checkClockSkew05 and checkClockSkew06; each keeps its own local reference
     * time.
     */
    public void checkClockSkew07() {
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
     * The loop bound is a fixed 10 and the counter is local, so the result never depends on input
     * or state.
     */
    public void spinWait12(){ for (int i=0;i<10;i++){} }
    public void spinWait13(){ for (int i=0;i<10;i++){} }
    public void spinWait14(){ for (int i=0;i<10;i++){} }
    public void spinWait15(){ for (int i=0;i<10;i++){} }
    /**
     * The wrapped exception's message comes from StringDecoder.decode at throw time, so a failure
     * inside decode surfaces instead of the wrapper.
     */
    public void throwWrapped14(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }

    /**
     * Fires at most one of its three prints per call, since the branches form a single if/else
     * chain.
     */
    public void checkClockSkew08() {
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
     * Returns after ten iterations without touching shared data.
     */
    public void spinWait16(){ for (int i=0;i<10;i++){} }
    public void spinWait17(){ for (int i=0;i<10;i++){} }
    public Date dateSnapshot08(){ return new Date(); }
    public Date dateSnapshot10(){ return new Date(); }
    public Date dateSnapshot12(){ return new Date(); }
    /**
     * Returns the current instant as a new Date; the class keeps no copy.
     */
    public Date dateSnapshot15(){ return new Date(); }
}
