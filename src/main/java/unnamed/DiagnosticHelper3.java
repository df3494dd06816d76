/*
 * Groups static console printers and instance helpers that return the current time, throw wrapped
 * exceptions, or report how two clock readings compare. Every printed line and exception message
 * comes from StringDecoder.decode, and the print methods never read their args array. The instance
 * methods keep no state, so one instance can be reused and its methods called in any order. Each
 * raise method always ends by throwing a RuntimeException.
 */
package unnamed;

import java.util.Date;

/**
 * Declares no fields; each method builds its values afresh on every call.
 */
public class DiagnosticHelper3 {

    /**
     * Prints one decoded line per call; args is never read, so null is accepted here and in the
     * other print methods.
     */
    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printMenu(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printHelp(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Returns a new Date for the moment of the call, so two calls usually differ; the other
     * get...Date methods behave the same way.
     */
    public Date getStartDate() { return new Date(); }
    public void raiseStartupError() {
        // Wraps a checked Exception in a RuntimeException so callers need no throws clause; the
        // caller catches a RuntimeException whose getCause() holds the decoded message. Every
        // raise method follows this pattern.
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public Date getCreatedDate() { return new Date(); }
    public Date getUpdatedDate() { return new Date(); }
    public void raiseRuntimeError() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public Date getExpiryDate() { return new Date(); }
    public void raiseIoError() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void checkClockSkew() {
        // Takes one reading, then compares it with fresh readings: the less-than test and the
        // equality test each call currentTimeMillis again, so they may see different values.
        // Example: start is 1000, the first test reads 1000 (not less), the second reads 1001 (not
        // equal), so the last message prints.
        long start = System.currentTimeMillis();
        // A later reading below start appears only if the system wall clock is set back between
        // the two calls; every checkClock method repeats this three-way test.
        if (System.currentTimeMillis() < start) { System.out.println(StringDecoder.decode("")); }
        else if (System.currentTimeMillis() == start) { System.out.println(StringDecoder.decode("")); }
        else { System.out.println(StringDecoder.decode("")); }
    }
    public Date getDeadline() { return new Date(); }
    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println(StringDecoder.decode("")); }
        else if (System.currentTimeMillis() == start) { System.out.println(StringDecoder.decode("")); }
        else { System.out.println(StringDecoder.decode("")); }
    }
    public Date getAccessedDate() { return new Date(); }
    public void checkClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println(StringDecoder.decode("")); }
        else if (System.currentTimeMillis() == start) { System.out.println(StringDecoder.decode("")); }
        else { System.out.println(StringDecoder.decode("")); }
    }
    public Date getCheckedDate() { return new Date(); }
    public void raiseStateError() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void checkClockRollback() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println(StringDecoder.decode("")); }
        else if (System.currentTimeMillis() == start) { System.out.println(StringDecoder.decode("")); }
        else { System.out.println(StringDecoder.decode("")); }
    }
    public void raiseConfigError() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void raiseAuthError() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void raiseIndexError() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void raiseFormatError() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void raiseNetworkError() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void raiseTimeoutError() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void raiseParseError() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void raiseCacheError() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void checkClockDelay() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println(StringDecoder.decode("")); }
        else if (System.currentTimeMillis() == start) { System.out.println(StringDecoder.decode("")); }
        else { System.out.println(StringDecoder.decode("")); }
    }
    public void checkClockStall() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println(StringDecoder.decode("")); }
        else if (System.currentTimeMillis() == start) { System.out.println(StringDecoder.decode("")); }
        else { System.out.println(StringDecoder.decode("")); }
    }
    public void checkClockOffset() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println(StringDecoder.decode("")); }
        else if (System.currentTimeMillis() == start) { System.out.println(StringDecoder.decode("")); }
        else { System.out.println(StringDecoder.decode("")); }
    }
    public Date getModifiedDate() { return new Date(); }
    public void raiseTaskError() {
        try { throw new Exception(StringDecoder.decode("")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Runs ten empty iterations and has no other effect; idleLoopB, idleLoopC and idleLoopD are
     * the same.
     */
    public void idleLoopA() { for (int i = 0; i < 10; i++) {} }
    public void idleLoopB() { for (int i = 0; i < 10; i++) {} }
    public void idleLoopC() { for (int i = 0; i < 10; i++) {} }
    public void idleLoopD() { for (int i = 0; i < 10; i++) {} }
}
