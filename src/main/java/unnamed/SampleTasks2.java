package unnamed;

import java.util.Date;

public class SampleTasks2 {
    public static void printFirst(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printSecond(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printThird(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFourth(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFifth(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printSixth(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printSeventh(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printEighth(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public void compareClockFirst() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() >= startMillis) {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                return;
            } else {
                System.out.println(StringDecoder.decode(""));
                return;
            }
        }
        System.out.println(StringDecoder.decode(""));
    }

    public void compareClockSecond() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() >= startMillis) {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                return;
            } else {
                System.out.println(StringDecoder.decode(""));
                return;
            }
        }
        System.out.println(StringDecoder.decode(""));
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void compareClockThird() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() >= startMillis) {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                return;
            } else {
                System.out.println(StringDecoder.decode(""));
                return;
            }
        }
        System.out.println(StringDecoder.decode(""));
    }

    public void compareClockFourth() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() >= startMillis) {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                return;
            } else {
                System.out.println(StringDecoder.decode(""));
                return;
            }
        }
        System.out.println(StringDecoder.decode(""));
    }

    public void compareClockFifth() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() >= startMillis) {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                return;
            } else {
                System.out.println(StringDecoder.decode(""));
                return;
            }
        }
        System.out.println(StringDecoder.decode(""));
    }

    public void compareClockSixth() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() >= startMillis) {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                return;
            } else {
                System.out.println(StringDecoder.decode(""));
                return;
            }
        }
        System.out.println(StringDecoder.decode(""));
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void compareClockSeventh() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() >= startMillis) {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                return;
            } else {
                System.out.println(StringDecoder.decode(""));
                return;
            }
        }
        System.out.println(StringDecoder.decode(""));
    }

    public void compareClockEighth() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() >= startMillis) {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                return;
            } else {
                System.out.println(StringDecoder.decode(""));
                return;
            }
        }
        System.out.println(StringDecoder.decode(""));
    }

    public Date currentDateSixth() {
        return new Date();
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockNinth() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() >= startMillis) {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                return;
            } else {
                System.out.println(StringDecoder.decode(""));
                return;
            }
        }
        System.out.println(StringDecoder.decode(""));
    }

    public Date currentDateSeventh() {
        return new Date();
    }

    public Date currentDateFirst() {
        return new Date();
    }

    public void throwWrappedFault() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTenth() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() >= startMillis) {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                return;
            } else {
                System.out.println(StringDecoder.decode(""));
                return;
            }
        }
        System.out.println(StringDecoder.decode(""));
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockEleventh() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() >= startMillis) {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println(StringDecoder.decode(""));
                return;
            } else {
                System.out.println(StringDecoder.decode(""));
                return;
            }
        }
        System.out.println(StringDecoder.decode(""));
    }

    public void idleLoopFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopSeventh() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopEighth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopNinth() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
