/*
 * Holds a set of independent utilities over the system clock and standard output. It has no
 * fields, so nothing is shared and the methods can be called in any order. Print methods write one
 * decoded line and ignore their argument. Date getters return the current time, and fail methods
 * throw an unchecked exception that wraps a checked one. Check methods take a clock snapshot and
 * print one of three messages based on later readings, and spin methods run an empty ten-step
 * loop.
 */
package unnamed;

import java.util.Date;

public class TimingHelper3 {
    /**
     * Each print method ignores args and writes one decoded line to standard output.
     */
    public static void printBanner(String[] args) { System.out.println(StringDecoder.decode("")); }

    public static void printGreeting(String[] args) { System.out.println(StringDecoder.decode("")); }

    public static void printNotice(String[] args) { System.out.println(StringDecoder.decode("")); }

    public static void printBody(String[] args) { System.out.println(StringDecoder.decode("")); }

    public static void printStatus(String[] args) { System.out.println(StringDecoder.decode("")); }

    public static void printVersion(String[] args) { System.out.println(StringDecoder.decode("")); }

    public static void printHelp(String[] args) { System.out.println(StringDecoder.decode("")); }

    public static void printPrompt(String[] args) { System.out.println(StringDecoder.decode("")); }

    public static void printFooter(String[] args) { System.out.println(StringDecoder.decode("")); }

    /**
     * Returns a fresh Date on each call, so two calls can differ by the time between them. Nothing
     * is stored.
     */
    public Date getCreatedAt() { return new Date(); }
    /**
     * The checked Exception is caught at once and rethrown wrapped. Callers therefore get a
     * RuntimeException whose cause holds the decoded message, and they need no throws clause.
     */
    public void failFast() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
    public void failSafe() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
    public void failOnInit() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Like getCreatedAt, this returns the current time at the call, not a stored due date.
     */
    public Date getDueDate() { return new Date(); }
    /**
     * Each comparison reads the clock anew. With snapshot 1000, a first read of 1000 fails the
     * less-than test and a second read of 1001 fails the equality test, so the last message
     * prints. The first branch runs only when the wall clock is set back between reads.
     */
    public void checkTimeDrift() {
        long snapshotA = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshotA) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshotA) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    /**
     * Same three-way comparison as checkTimeDrift. Its snapshot is local, so calls do not affect
     * each other.
     */
    public void checkTimeRewind() {
        long snapshotB = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshotB) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshotB) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public Date getUpdatedAt() { return new Date(); }
    /**
     * As with the other check methods, the outcome depends on timing between reads, so repeated
     * calls may print different messages.
     */
    public void checkTimeJump() {
        long snapshotC = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshotC) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshotC) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void checkTimeSkew() {
        long snapshotD = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshotD) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshotD) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    /**
     * Always throws, so nothing after a call to it runs.
     */
    public void failLoudly() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * The start, end and expiry getters all return the current time, so no ordering between them
     * is kept.
     */
    public Date getStartDate() { return new Date(); }
    public Date getEndDate() { return new Date(); }
    public Date getExpiresAt() { return new Date(); }
    /**
     * Compares against a snapshot taken in this call only; no earlier reading is kept.
     */
    public void checkTimeLag() {
        long snapshotE = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshotE) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshotE) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void checkTimeSpike() {
        long snapshotF = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshotF) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshotF) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void failOnLoad() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
    public void failOnSave() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * A later reading smaller than the snapshot is the only path to the first message.
     */
    public void checkTimeRelapse() {
        long snapshotG = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshotG) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshotG) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void checkTimeTick() {
        long snapshotH = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshotH) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshotH) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    /**
     * Wraps its checked Exception in the same way as the other fail methods.
     */
    public void failOnSync() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
    public void checkTimeHold() {
        long snapshotI = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshotI) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == snapshotI) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    /**
     * The loop body is empty, so these spin methods have no effect beyond ten counter steps and
     * give no dependable delay.
     */
    public void spinOnce() { for (int i = 0; i < 10; i++) {} }
    public void spinTwice() { for (int i = 0; i < 10; i++) {} }
    public void spinThrice() { for (int i = 0; i < 10; i++) {} }
    public void spinLoop() { for (int i = 0; i < 10; i++) {} }
    public void spinUntilReady() { for (int i = 0; i < 10; i++) {} }
    public void spinQuick() { for (int i = 0; i < 10; i++) {} }
    public void spinSlow() { for (int i = 0; i < 10; i++) {} }
    public void spinIdle() { for (int i = 0; i < 10; i++) {} }
    public void spinBackoff() { for (int i = 0; i < 10; i++) {} }
}
