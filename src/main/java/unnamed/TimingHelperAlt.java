/*
 * Groups stateless helpers that read the clock, print decoded lines to standard output, or throw.
 * There are no fields and no required call order. Its check methods compare a snapshot with fresh
 * readings and print one of three messages, and its Date getters all yield the moment of the call.
 * Its fail methods rethrow a wrapped checked exception, and its spin methods loop ten times doing
 * nothing.
 */
package unnamed;

import java.util.Date;

public class TimingHelperAlt {
    /**
     * These print methods ignore args and print one decoded line each.
     */
    public static void printTitle(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void printLabel(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void printTag(String[] args) { System.out.println(StringDecoder.decode("")); }

    /**
     * Start and stop times are both read at call time, so subtracting them measures only the gap
     * between the two calls.
     */
    public Date getStartTime() { return new Date(); }
    public Date getStopTime() { return new Date(); }
    public Date getCreatedAt() { return new Date(); }
    /**
     * Throws a RuntimeException at once. The checked Exception it wraps becomes the cause and
     * carries the decoded message.
     */
    public void failOnRead() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
    public void failOnWrite() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
    public void failOnFlush() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
    public Date getFinishedAt() { return new Date(); }
    /**
     * The snapshot is compared with two separate later reads. With snapshot 500, reads of 500 then
     * 500 give the middle message, and reads of 501 then 501 give the last. Only a clock set
     * backwards reaches the first.
     */
    public void checkClockSkew() {
        long refA = System.currentTimeMillis();
        if (System.currentTimeMillis() < refA) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == refA) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    /**
     * Same pattern with its own local snapshot. No field is touched, so calls from several threads
     * do not interfere.
     */
    public void checkClockDrift() {
        long refJ = System.currentTimeMillis();
        if (System.currentTimeMillis() < refJ) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == refJ) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public Date getDueDate() { return new Date(); }
    /**
     * Which message prints depends only on the clock readings taken inside this call.
     */
    public void checkClockRewind() {
        long refB = System.currentTimeMillis();
        if (System.currentTimeMillis() < refB) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == refB) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    /**
     * Every fail method here follows the same wrap-and-rethrow shape, so none returns normally.
     */
    public void failOnClose() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
    public void checkClockAdvance() {
        long refC = System.currentTimeMillis();
        if (System.currentTimeMillis() < refC) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == refC) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void failOnSeek() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Same three-way check. Its result is printed, not returned, so callers cannot branch on it.
     */
    public void checkClockJump() {
        long refD = System.currentTimeMillis();
        if (System.currentTimeMillis() < refD) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == refD) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void checkClockLeap() {
        long refE = System.currentTimeMillis();
        if (System.currentTimeMillis() < refE) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == refE) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void checkClockSpike() {
        long refF = System.currentTimeMillis();
        if (System.currentTimeMillis() < refF) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == refF) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void failOnOpen() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
    public void checkClockLag() {
        long refG = System.currentTimeMillis();
        if (System.currentTimeMillis() < refG) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == refG) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void failOnTimeoutRetry() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Paused and resumed times are both the current time, so any pause length computed from them
     * is only the time between the calls.
     */
    public Date getPausedAt() { return new Date(); }
    public Date getResumedAt() { return new Date(); }
    /**
     * Deadline and retry time are the current time, not a computed future point.
     */
    public Date getDeadline() { return new Date(); }
    public Date getRetryAt() { return new Date(); }
    public void failOnTimeout() { try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Like the other check methods, this takes its snapshot fresh on each call.
     */
    public void checkClockHold() {
        long refH = System.currentTimeMillis();
        if (System.currentTimeMillis() < refH) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == refH) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void checkClockIdle() {
        long refI = System.currentTimeMillis();
        if (System.currentTimeMillis() < refI) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == refI) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    /**
     * Ten empty iterations with no result. These spin methods neither wait on anything nor yield
     * the thread.
     */
    public void spinCycle() { for (int i = 0; i < 10; i++) {} }
    public void spinLight() { for (int i = 0; i < 10; i++) {} }
    public void spinBurst() { for (int i = 0; i < 10; i++) {} }
    public void spinRetry() { for (int i = 0; i < 10; i++) {} }
    public void spinProbe() { for (int i = 0; i < 10; i++) {} }
    public void spinGuard() { for (int i = 0; i < 10; i++) {} }
    public void spinWait() { for (int i = 0; i < 10; i++) {} }
    public void spinCheck() { for (int i = 0; i < 10; i++) {} }
    public void spinYield() { for (int i = 0; i < 10; i++) {} }
    public void spinSettle() { for (int i = 0; i < 10; i++) {} }
}
