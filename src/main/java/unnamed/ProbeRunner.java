/*
 * Groups independent probes: clock-ordering checks that print one of three decoded messages, empty
 * counting loops, methods that always throw an unchecked exception, factories for fresh Date
 * objects, and static printers that each write one decoded line. No method reads a field or calls
 * another method of the class, so they can be called in any order with no shared state to track.
 * The only outside collaborator is StringDecoder, which supplies every printed message and
 * exception text.
 */
package unnamed;

import java.util.Date;

public class ProbeRunner {
    /**
     * Takes one clock reading, then compares it against new readings, because each condition calls
     * currentTimeMillis again. So the less-than test and the equality test see different readings.
     * With before = 1000, a later read of 1000 takes the middle branch, while a read of 1001 falls
     * through to the last branch.
     */
    public void checkTimeLine() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }
    /**
     * Same three-way comparison as checkTimeLine. The first branch is reached only if the wall
     * clock moves backwards between the two reads, for instance after a system time adjustment.
     */
    public void checkTimeSeq() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }
    public void checkTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }
    public void checkTimeTick() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }
    public void checkTimeStep() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }
    public void checkTimeRange() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == before) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }
    /**
     * The loop has an empty body and touches no state, so the method's only effect is the time
     * spent running ten iterations.
     */
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++);
    }
    public void spinWait() {
        for (int i = 0; i < 10; i++);
    }
    public void waitBeat() {
        for (int i = 0; i < 10; i++);
    }
    public void waitRound() {
        for (int i = 0; i < 10; i++);
    }
    public void waitCycle() {
        for (int i = 0; i < 10; i++);
    }
    public void pauseTick() {
        for (int i = 0; i < 10; i++);
    }
    /**
     * Always ends by throwing. The checked Exception built here is caught at once and rethrown as
     * a RuntimeException with it as the cause, so callers need no throws clause and reach the
     * decoded message through getCause().
     */
    public void breakChain() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void abortChain() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void raiseError() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void raiseWarning() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void abortLoop() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void stopNow() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void abortRun() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void abortAlarm() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void raiseCaution() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Each call allocates a new Date holding the current time in milliseconds, so two calls return
     * distinct objects that callers may mutate independently.
     */
    public Date sampleDate() {
    return new Date();}
    public Date endDate() {
    return new Date();}
    public Date lastDate() {
    return new Date();}
    public Date frontDate() {
    return new Date();}
    public Date recentDate() {
    return new Date();}
    public Date staleDate() {
    return new Date();}
    public Date stampDate() {
    return new Date();}
    public Date pendingDate() {
    return new Date();}
    public Date currentDate() {
    return new Date();}
    /**
     * The args parameter is never read, and the method only prints one decoded line to standard
     * output.
     */
    public static void printLine(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printSeparator(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printDetail(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    /**
     * Like every printer here, it is static and ignores args, so it may be called with null or an
     * empty array.
     */
    public static void printTrailer(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printError(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
}
