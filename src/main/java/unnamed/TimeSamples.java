/*
 * Holds more independent helpers of the same kinds: static printers ignoring their arguments, Date
 * snapshots, many three-way clock comparisons, wrapped throws and a block of ten-step empty loops.
 * No fields exist and no method calls another, so call order never matters. Each call of a
 * printing or throwing method decodes its text afresh with StringDecoder.decode. Methods named as
 * in TimeChecks or TimeProbes belong only to this class.
 */
package unnamed;

import java.util.Date;

public class TimeSamples {
    /**
     * Static, so it runs without an instance; args is never read, so passing null is harmless
     * here.
     */
    public static void printMessage26(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage27(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage28(String[] args){ System.out.println(StringDecoder.decode("")); }
    public static void printMessage29(String[] args){ System.out.println(StringDecoder.decode("")); }

    /**
     * The reference reading t1 is local, so concurrent calls on one instance cannot disturb each
     * other's comparison.
     */
    public void checkClockSkew09() {
        long t1 = System.currentTimeMillis();
        // Taken only if wall-clock time moved backward between the two reads, for example after a
        // manual clock change or a time sync.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            // The second later reading is compared with t1, not with the reading made by the
            // previous test.
            System.out.println(StringDecoder.decode(""));
        } else {
            // Covers every remaining case, including a second reading below t1 after a first
            // reading that was not.
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Every call ends in RuntimeException whose cause is the Exception built just above it.
     */
    public void throwWrapped16(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }
    public void throwWrapped18(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }
    /**
     * Snapshot methods allocate a new Date on each call, so holding one result does not tie it to
     * later calls.
     */
    public Date dateSnapshot16(){ return new Date(); }
    public Date dateSnapshot17(){ return new Date(); }
    public void throwWrapped19(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }
    public Date dateSnapshot01(){ return new Date(); }
    public Date dateSnapshot19(){ return new Date(); }
    public Date dateSnapshot20(){ return new Date(); }
    public void throwWrapped17(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }
    public Date dateSnapshot02(){ return new Date(); }

    /**
     * Repeats checkClockSkew09's logic. Output depends only on the clock readings at call time.
     */
    public void checkClockSkew10() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date dateSnapshot22(){ return new Date(); }
    public Date dateSnapshot23(){ return new Date(); }

    /**
     * Also named in TimeChecks; the two versions live in separate classes with no inheritance
     * between them.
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
     * Example: t1 = 2000, first read 2000 (not less), second read 2000 (equal), so the middle
     * message prints.
     */
    public void checkClockSkew12() {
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
     * Consecutive throwing helpers do not share the exception; each call constructs its own
     * Exception and wrapper.
     */
    public void throwWrapped20(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }
    public void throwWrapped21(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }
    /**
     * Returns a new Date; changing it does not affect any other snapshot.
     */
    public Date dateSnapshot04(){ return new Date(); }

    /**
     * Reads the clock two or three times per call depending on which test succeeds first.
     */
    public void checkClockSkew13() {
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
     * Backward movement can only come from the system clock being reset, so the first branch
     * normally stays silent.
     */
    public void checkClockSkew14() {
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
     * Callers that must keep running need to catch RuntimeException.
     */
    public void throwWrapped22(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }
    /**
     * Each snapshot is an independent allocation, never cached.
     */
    public Date dateSnapshot25(){ return new Date(); }
    public Date dateSnapshot26(){ return new Date(); }
    public void throwWrapped23(){ try { throw new Exception(StringDecoder.decode("")); } catch(Exception e){ throw new RuntimeException(e); } }
    public Date dateSnapshot03(){ return new Date(); }
    /**
     * This block of loops runs ten empty iterations each and changes no state, so calling them in
     * any order gives the same result.
     */
    public void spinWait21(){ for (int i=0;i<10;i++){} }
    public void spinWait19(){ for (int i=0;i<10;i++){} }
    public void spinWait20(){ for (int i=0;i<10;i++){} }
    public void spinWait26(){ for (int i=0;i<10;i++){} }
    public void spinWait22(){ for (int i=0;i<10;i++){} }
    public void spinWait23(){ for (int i=0;i<10;i++){} }
    public void spinWait24(){ for (int i=0;i<10;i++){} }
    public void spinWait25(){ for (int i=0;i<10;i++){} }
    public void spinWait27(){ for (int i=0;i<10;i++){} }
    /**
     * The final loop also ends after exactly ten iterations and returns nothing.
     */
    public void spinWait28(){ for (int i=0;i<10;i++){} }
}
