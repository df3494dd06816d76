/*
 * Groups small standalone probes: printers that write a decoded message, clock checks that compare
 * successive System.currentTimeMillis readings, and factories for the current Date. It also has
 * methods that always throw a wrapped exception and empty ten-step loops. The class has no fields,
 * so no method shares state or depends on call order.
 */
package unnamed;

import java.util.Date;

public class TimeAndLoopProbe2 {
    /**
     * The args parameter is ignored; each printNotice method only prints its decoded text.
     */
    public static void printNoticeC(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printNoticeJ(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printNoticeM(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printNoticeT(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printNoticeX(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public void checkClockA() {
        // Each comparison takes a new reading, so the branches test different moments. With start
        // 1000, a second read of 1000 fails the less-than test, and a third read of 1001 fails the
        // equality test, so the else branch prints.
        long startMillis = System.currentTimeMillis();
        // This branch is reached only when the wall clock moves backwards between readings, for
        // example after a change to the system time.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode(""));
        }
        else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    /**
     * Uses the same three-reading logic as checkClockA, so the same branch rules apply.
     */
    public void checkClockB() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode(""));
        }
        else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    /**
     * Returns a new Date on each call, holding the time of the call, so a caller can modify it
     * without affecting later results.
     */
    public Date currentDateB() {
        return new Date();
    }
    /**
     * checkClockD, F, H, K and M repeat the logic of checkClockA, with only the local variable
     * name changed.
     */
    public void checkClockD() {
        long isConditionFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < isConditionFirst) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == isConditionFirst) {
            System.out.println(StringDecoder.decode(""));
        }
        else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void checkClockF() {
        long hmacKeyFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < hmacKeyFirst) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == hmacKeyFirst) {
            System.out.println(StringDecoder.decode(""));
        }
        else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    /**
     * Always throws: the checked Exception is created and caught locally, then rethrown as a
     * RuntimeException whose getCause returns it, so callers need no throws clause.
     */
    public void throwWrappedG() {
        try {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same as throwWrappedG; catch RuntimeException and use getCause to reach the inner message.
     */
    public void throwWrappedGn() {
        try {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each currentDate variant stands alone; two calls in the same millisecond yield equal but
     * distinct Date objects.
     */
    public Date currentDateH() {
        return new Date();
    }
    public Date currentDateHx() {
        return new Date();
    }
    public void checkClockH() {
        long propertyFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < propertyFirst) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == propertyFirst) {
            System.out.println(StringDecoder.decode(""));
        }
        else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    /**
     * The catch variable names differ between variants, but the wrap-and-rethrow behaviour matches
     * throwWrappedG.
     */
    public void throwWrappedI() {
        try {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception numberInt) {
            throw new RuntimeException(numberInt);
        }
    }
    public void checkClockK() {
        long PublicProperty = System.currentTimeMillis();
        if (System.currentTimeMillis() < PublicProperty) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == PublicProperty) {
            System.out.println(StringDecoder.decode(""));
        }
        else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    /**
     * The stack trace of the wrapped exception points into this method, which shows which variant
     * threw.
     */
    public void throwWrappedK() {
        try {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception booleanFirst) {
            throw new RuntimeException(booleanFirst);
        }
    }
    public Date currentDateL() {
        return new Date();
    }
    public void throwWrappedL() {
        try {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception rankProperty) {
            throw new RuntimeException(rankProperty);
        }
    }
    public void throwWrappedLt() {
        try {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception sourceDouble) {
            throw new RuntimeException(sourceDouble);
        }
    }
    public void checkClockM() {
        long PublicFloat = System.currentTimeMillis();
        if (System.currentTimeMillis() < PublicFloat) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == PublicFloat) {
            System.out.println(StringDecoder.decode(""));
        }
        else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    /**
     * Like the other variants, it ends in a RuntimeException; no path returns normally.
     */
    public void throwWrappedM() {
        try {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception numberFirst) {
            throw new RuntimeException(numberFirst);
        }
    }
    public void throwWrappedN() {
        try {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception rankProperty) {
            throw new RuntimeException(rankProperty);
        }
    }
    public void throwWrappedO() {
        try {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception numbercc) {
            throw new RuntimeException(numbercc);
        }
    }
    /**
     * currentDateQ, Qs and Ql behave the same as currentDateB.
     */
    public Date currentDateQ() {
        return new Date();
    }
    public Date currentDateQs() {
        return new Date();
    }
    public Date currentDateQl() {
        return new Date();
    }
    public Date currentDateR() {
        return new Date();
    }
    public Date currentDateS() {
        return new Date();
    }
    public Date currentDateT() {
        return new Date();
    }
    public void throwWrappedY() {
        try {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception intBoolean) {
            throw new RuntimeException(intBoolean);
        }
    }
    /**
     * Ten iterations with an empty body and no side effects; the JIT may remove the loop entirely.
     */
    public void spinE() { for (int i = 0; i < 10; i++) {} }
    public void spinH() { for (int i = 0; i < 10; i++) {} }
    public void spinJ() { for (int i = 0; i < 10; i++) {} }
    public void spinJs() { for (int i = 0; i < 10; i++) {} }
    public void spinK() { for (int i = 0; i < 10; i++) {} }
    public void spinL() { for (int i = 0; i < 10; i++) {} }
    public void spinP() { for (int i = 0; i < 10; i++) {} }
    /**
     * Every spin method has the same body and returns nothing.
     */
    public void spinT() { for (int i = 0; i < 10; i++) {} }
}
