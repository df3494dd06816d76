/*
 * Gathers independent helpers that share no state and need no call order, since the class has no
 * fields. It holds static printers that ignore their arguments, getters that each return a new
 * Date for the current time, loggers that compare repeated clock reads, methods that always end in
 * a RuntimeException, and ten-pass loops with empty bodies.
 */
package unnamed;

import java.util.Date;

public class ClockProbe5 {
    /**
     * Prints one decoded line to standard output without reading args, and the six print methods
     * after it do the same.
     */
    public static void printStartup(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printLabel(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Each call builds a new Date from the clock at that moment, so two calls a few milliseconds
     * apart return different values; every other Date getter in the class works the same way.
     */
    public Date getNowDate() {
        return new Date();
    }

    /**
     * Reads the clock into ref and then once more for each test that is reached, so the branches
     * do not share one sample.
     */
    public void logClockStatusA() {
        long ref = System.currentTimeMillis();
        // Taken only if the clock stepped backwards between the two reads, for example after a
        // system time change.
        if (System.currentTimeMillis() < ref) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == ref) {
            System.out.println(StringDecoder.decode(""));
        }
        else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void logClockStatusB() {
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == ref) {
            System.out.println(StringDecoder.decode(""));
        }
        else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void logClockStatusC() {
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == ref) {
            System.out.println(StringDecoder.decode(""));
        }
        else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getBootDate() {
        return new Date();
    }

    public void logClockStatusD() {
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == ref) {
            System.out.println(StringDecoder.decode(""));
        }
        else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers see an unchecked exception whose getCause holds the original.
     * throwWrappedB to E behave the same.
     */
    public void throwWrappedA() {
        try {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockStatusE() {
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == ref) {
            System.out.println(StringDecoder.decode(""));
        }
        else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getCreatedDate()
    {
        return new Date();
    }

    public Date getLocalDate()
    {
        return new Date();
    }

    public Date getDateValue() {
        return new Date();
    }

    public void throwWrappedB() {
        try {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockStatusF() {
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == ref) {
            System.out.println(StringDecoder.decode(""));
        }
        else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrappedC() {
        try {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSnapshotDate()
    {
        return new Date();
    }

    public void logClockStatusG() {
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == ref) {
            System.out.println(StringDecoder.decode(""));
        }
        else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrappedD() {
        try {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedE() {
        try {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockStatusH() {
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == ref) {
            System.out.println(StringDecoder.decode(""));
        }
        else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void logClockStatusI() {
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == ref) {
            System.out.println(StringDecoder.decode(""));
        }
        else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getTimeDate(){
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns, reading and changing no state; every
     * spinWait method has this same body.
     */
    public void spinWaitE() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getDateStamp() {
        return new Date();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void spinWaitB() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinWaitC() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinWaitD() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinWaitF() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinWaitG() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinWaitA() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinWaitH() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinWaitI() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last of the spinWait variants; like the rest, its loop bound is fixed at ten and no value
     * leaves the method.
     */
    public void spinWaitJ() {
        for (int i = 0; i < 10; i++) {}
    }
}
