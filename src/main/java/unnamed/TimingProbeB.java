/*
 * Same pattern as the sibling probe class, with its own set of methods: stateless methods that
 * throw, return a new Date, count to ten, print one decoded line or test the clock. No method
 * reads or writes fields, so calls can run in any order and on any thread without affecting each
 * other. Each print goes straight to System.out.
 */
package unnamed;

import java.util.Date;

public class TimingProbeB {

    /**
     * Always throws a RuntimeException whose cause is the checked Exception created and caught in
     * the same try block. Nothing after the throw in the catch block can run.
     */
    public void failOne() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failTwo() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date with the current time; callers own the object and may change it freely.
     */
    public Date dateSeven() {
        Date date = new Date();
        return date;
    }

    public void failThree() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one reading, then compares it with later ones. Less than means the clock stepped back;
     * equal means the same millisecond. Each test reads the clock again, so the else can also
     * follow a change between the two tests.
     */
    public void checkClockFive() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockSix() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void failFour() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failFive() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical wrapping to failOne; only the method name in the stack trace differs.
     */
    public void failSix() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failSeven() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failEight() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three possible outputs, chosen by how System.currentTimeMillis moves between the first read
     * and the two comparison reads.
     */
    public void checkClockNine() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void failNine() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Millisecond resolution: two calls inside the same millisecond hold equal times but are
     * distinct objects.
     */
    public Date dateNine() {
        Date date = new Date();
        return date;
    }

    public void checkClockEight() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date dateTen() {
        Date date = new Date();
        return date;
    }

    /**
     * Ten empty iterations on a loop-local counter; nothing is returned or stored.
     */
    public void spinSeventeen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEighteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * While form of the same count; i is local, so repeated calls start again from 0.
     */
    public void spinNineteen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinTwenty() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTwentyOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTwentyTwo() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinTwentyThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTwentyFour() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinTwentyFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTwentySix() {
        // i is declared before the for, so it ends at 10 and is then discarded with the method
        // frame.
        int i = 0;
        for (; i < 10; i++) {
        }
    }

    public void spinTwentySeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTwentyEight() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Static; prints one decoded line to standard output and returns nothing. The output does not
     * depend on args.
     */
    public static void printMessageOne(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageTwo(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageThree(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageFour(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageFive(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageSix(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageSeven(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageEight(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Like every printMessage method here, it writes exactly one println call's worth of output
     * per call.
     */
    public static void printMessageNine(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageTen(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageEleven(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Last of the static print methods; same single-line behaviour as the others.
     */
    public static void printMessageTwelve(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
}
