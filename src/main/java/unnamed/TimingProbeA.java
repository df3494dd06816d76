/*
 * Groups small stateless instance and static methods that need no set-up and share nothing. They
 * fall into five kinds. Some always throw, some return a new Date, some run a local counter to
 * ten, some print one decoded line, and some compare the clock with itself.
 */
package unnamed;

import java.util.Date;

public class TimingProbeA {

    /**
     * Always throws. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and reach the message through getCause().
     */
    public void failThree() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failFour() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new mutable Date for the current time to the millisecond, so changing it affects
     * no other caller.
     */
    public Date dateSeven() {
        Date date = new Date();
        return date;
    }

    public void failFive() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The counter is local and the loop stops after exactly 10 steps, leaving no state and
     * returning nothing.
     */
    public void spinOne() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinTwo() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinThree() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinFour() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinFive() {
        // Same ten iterations as the while form, with i scoped to the loop.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSix() {
        int i = 0;
        // i is declared outside the for so it is still in scope after the loop, holding 10.
        for (; i < 10; i++) {
        }
    }

    public Date dateFive() {
        Date date = new Date();
        return date;
    }

    public void spinSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEight() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTwelve() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinThirteen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinFourteen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinFifteen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinSixteen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Date dateOne() {
        Date date = new Date();
        return date;
    }

    /**
     * Prints one line from StringDecoder.decode to standard output; the printed text does not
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

    /**
     * Reads the clock once, then each test reads it again. The first branch runs only if the clock
     * went backwards, and the second only if the millisecond has not changed. Because the two
     * tests take separate readings, time can pass between them and the else branch can win.
     */
    public void checkClockOne() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockTwo() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockThree() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockFour() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same wrap-and-rethrow as failThree. The exception's message comes from StringDecoder.decode,
     * and the stack trace points inside this method.
     */
    public void failOne() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds its own Date, so two calls in the same millisecond still return separate
     * objects.
     */
    public Date dateTwo() {
        Date date = new Date();
        return date;
    }

    public Date dateThree() {
        Date date = new Date();
        return date;
    }

    public Date dateFour() {
        Date date = new Date();
        return date;
    }

    public Date dateSix() {
        Date date = new Date();
        return date;
    }

    public void failTwo() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessageFive(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageSix(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Static, so it can be called without an instance, like the other printMessage methods.
     */
    public static void printMessageSeven(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageEight(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
}
