/*
 * Groups self-contained static and instance helpers that share no state. It has static printers
 * that ignore their argument array and print one decoded string, methods returning a fresh Date,
 * clock comparisons that print one of three decoded messages, methods that always end by throwing
 * an unchecked exception, and ten-step empty loops. No method calls another, so they can run in
 * any order and any number of times. The only shared dependency is StringDecoder.decode, which
 * every printing or throwing method calls again on each invocation.
 */
package unnamed;

import java.util.Date;

public class TimeChecks {
    /**
     * args is never read, so any array, even null, gives the same behaviour. The text is decoded
     * on every call rather than stored.
     */
    public static void printMessage01(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage02(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage03(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage04(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage05(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage06(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage07(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage08(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage09(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage10(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage11(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage12(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage13(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage14(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage15(String[] args){ System.out.println(StringDecoder.decode("")); }

    /**
     * Each call allocates a new Date for the current millisecond, so two calls give distinct
     * objects that compare equal if made within the same millisecond.
     */
    public Date dateSnapshot01(){ return new Date(); }

    /**
     * Takes a reference reading, then compares it against later readings. Each branch test reads
     * the clock again, so the two tests may see different values.
     */
    public void checkClockSkew01() {
        long t1 = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and moves backward only when the system clock is
        // adjusted, which is what this branch detects.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            // Reached when the first later reading was not below t1 and the second differs from
            // it, usually because a millisecond or more has passed.
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * The checked Exception is built only to be caught at once and rethrown inside a
     * RuntimeException. Callers need no throws clause and always get the unchecked wrapper, whose
     * getCause returns the Exception carrying the decoded message.
     */
    public void throwWrapped01(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }
    public void throwWrapped02(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }

    public Date dateSnapshot02(){ return new Date(); }
    public Date dateSnapshot03(){ return new Date(); }

    /**
     * Repeats the comparison in checkClockSkew01 with no shared state, so one call never affects
     * another.
     */
    public void checkClockSkew02() {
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
     * Never returns normally; the wrapper is thrown on every call.
     */
    public void throwWrapped04(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }

    public void checkClockSkew03() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrapped05(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }
    public void throwWrapped06(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }
    public void throwWrapped07(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }
    public void throwWrapped08(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }

    /**
     * The returned Date is never kept by this class, so callers may change it freely.
     */
    public Date dateSnapshot04(){ return new Date(); }
    public void throwWrapped09(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }

    /**
     * Runs ten empty iterations and returns. It reads and writes no fields and prints nothing, so
     * its only effect is the brief time spent looping.
     */
    public void spinWait01(){ for (int i=0;i<10;i++){} }
    public void spinWait02(){ for (int i=0;i<10;i++){} }
    public void spinWait03(){ for (int i=0;i<10;i++){} }
    public void spinWait04(){ for (int i=0;i<10;i++){} }
    public void spinWait05(){ for (int i=0;i<10;i++){} }
    public void spinWait06(){ for (int i=0;i<10;i++){} }
    public void spinWait07(){ for (int i=0;i<10;i++){} }
    public void spinWait08(){ for (int i=0;i<10;i++){} }

    /**
     * A method with this name also exists in TimeSamples; neither class extends the other, so the
     * two are unrelated.
     */
    public void checkClockSkew11() {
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
     * Like the other throwing helpers, it wraps a freshly decoded message and always ends in
     * RuntimeException.
     */
    public void throwWrapped10(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }
}
