package unnamed;

import java.util.Date;

public class Sandbox {
    public static void printNoteOne(String[] heapSpaceVector) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printNoteTwo(String[] heapSpaceVector) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printNoteThree(String[] heapSpaceVector) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printNoteFour(String[] heapSpaceVector) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printNoteFive(String[] heapSpaceVector) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printNoteSix(String[] heapSpaceVector) {
        System.out.println(StringDecoder.decode(""));
    }

    public void raiseFailureOne() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void compareClockOne() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == now) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public Date makeDateOne() { Date d = new Date(); return d; }
    public Date makeDateTwo() { Date d = new Date(); return d; }
    public Date makeDateThree() { Date d = new Date(); return d; }
    public Date makeDateFour() { Date d = new Date(); return d; }

    public void raiseFailureTwo() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinLoopTwo() { for (int i = 0; i < 10; i++) { } }
    public void spinLoopThree() { for (int i = 0; i < 10; i++) { } }
    public void raiseFailureThree() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void compareClockFour() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == now) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }
    public void spinLoopSix() { for (int i = 0; i < 10; i++) { } }
    public void spinLoopEight() { for (int i = 0; i < 10; i++) { } }

    public static void printNoteSeven(String[] heapSpaceVector) {
        System.out.println(StringDecoder.decode(""));
    }

    public void raiseFailureFour() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseFailureFive() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeDateEight() { Date d = new Date(); return d; }

    public static void printNoteEight(String[] heapSpaceVector) {
        System.out.println(StringDecoder.decode(""));
    }

    public void compareClockFive() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == now) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public static void printNoteNine(String[] heapSpaceVector) {
        System.out.println(StringDecoder.decode(""));
    }

    public void raiseFailureSeven() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinLoopOne() { for (int i = 0; i < 10; i++) { } }
    public void compareClockTwo() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == now) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }
    public void compareClockThree() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == now) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }
    public void spinLoopFour() { for (int i = 0; i < 10; i++) { } }

    public void spinLoopFive() { for (int i = 0; i < 10; i++) { } }
    public Date makeDateFive() { Date d = new Date(); return d; }
    public Date makeDateSix() { Date d = new Date(); return d; }
    public void spinLoopSeven() { for (int i = 0; i < 10; i++) { } }

    public void spinLoopNine() { for (int i = 0; i < 10; i++) { } }

    public void raiseFailureSix() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void compareClockSix() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println(StringDecoder.decode(""));
        else if (System.currentTimeMillis() == now) System.out.println(StringDecoder.decode(""));
        else System.out.println(StringDecoder.decode(""));
    }

    public Date makeDateSeven() { Date d = new Date(); return d; }

    public static void printNoteTen(String[] heapSpaceVector) {
        System.out.println(StringDecoder.decode(""));
    }
}
