/*
 * Groups independent helpers. Print methods each write one string from StringDecoder to standard
 * output, and date methods each return a fresh Date for the moment of the call. Throw methods
 * raise a checked Exception and rethrow it wrapped in a RuntimeException, and loop methods count
 * to ten with empty bodies. No method reads or sets instance state, so calls may come in any
 * order.
 */
package unnamed;

import java.util.Date;

public class TestHarness {

    /**
     * The args array is ignored; the output depends only on the StringDecoder result, followed by
     * a line separator.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decodeString(""));
    }

    public static void printLine(String[] args) {
        System.out.println(StringDecoder.decodeString(""));
    }

    public static void printText(String[] args) {
        System.out.println(StringDecoder.decodeString(""));
    }

    public static void printOutput(String[] args) {
        System.out.println(StringDecoder.decodeString(""));
    }

    public static void printNote(String[] args) {
        System.out.println(StringDecoder.decodeString(""));
    }

    public static void printEntry(String[] args) {
        System.out.println(StringDecoder.decodeString(""));
    }

    public static void printValue(String[] args) {
        System.out.println(StringDecoder.decodeString(""));
    }

    public static void printRecord(String[] args) {
        System.out.println(StringDecoder.decodeString(""));
    }

    public static void printItem(String[] args) {
        System.out.println(StringDecoder.decodeString(""));
    }

    public static void printString(String[] args) {
        System.out.println(StringDecoder.decodeString(""));
    }

    /**
     * Nothing limits how often this prints; each call writes the line again.
     */
    public static void printOnce(String[] args) {
        System.out.println(StringDecoder.decodeString(""));
    }

    /**
     * Each call builds a new Date, so two calls may return different instants, and each caller
     * gets its own mutable object.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getNow() {
        return new Date();
    }

    /**
     * The checked Exception is caught at once and becomes the cause of the RuntimeException, so
     * callers need no throws clause and can reach the inner message through getCause.
     */
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decodeString(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getToday() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }

    public Date getStartDate() {
        return new Date();
    }

    /**
     * Start and end dates are both taken at call time rather than stored, so they relate only
     * through the order in which the caller makes the calls.
     */
    public Date getEndDate() {
        return new Date();
    }

    public Date getCreatedDate() {
        return new Date();
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decodeString(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getUpdatedDate() {
        return new Date();
    }

    public Date getCheckedDate() {
        return new Date();
    }

    public void throwWrappedFault() {
        try {
            throw new Exception(StringDecoder.decodeString(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception(StringDecoder.decodeString(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception(StringDecoder.decodeString(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedAbort() {
        try {
            throw new Exception(StringDecoder.decodeString(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other throw methods, this never returns normally; every call ends in a
     * RuntimeException.
     */
    public void throwWrappedCrash() {
        try {
            throw new Exception(StringDecoder.decodeString(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop variable is local and the body is empty, so the method reads and writes no object
     * state.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopShort() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopBrief() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopQuick() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinBriefly() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void busyLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void tick() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pause() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void warmUp() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void stall() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Takes no input and returns nothing, so calling it any number of times leaves the instance
     * unchanged.
     */
    public void churn() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
