package unnamed;

import java.util.Date;

public class ReportTasks {

    public static void printHeader(String[] args) {
        System.out.println(u0d.huren(""));
    }

    public static void printInfo(String[] args) {
        System.out.println(u0d.huren(""));
    }

    public static void printSummary(String[] args) {
        System.out.println(u0d.huren(""));
    }

    public static void printNotes(String[] args) {
        System.out.println(u0d.huren(""));
    }

    public static void printDetail(String[] args) {
        System.out.println(u0d.huren(""));
    }

    public static void printLabels(String[] args) {
        System.out.println(u0d.huren(""));
    }

    public static void printFooter(String[] args) {
        System.out.println(u0d.huren(""));
    }

    public static void printBanner(String[] args) {
        System.out.println(u0d.huren(""));
    }

    public void checkTimeOrder() {
        long __ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < __ts) {
            System.out.println(u0d.huren(""));
        } else if (System.currentTimeMillis() == __ts) {
            System.out.println(u0d.huren(""));
        } else {
            System.out.println(u0d.huren(""));
        }
    }

    public void checkTimeJump() {
        long __ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < __ts) {
            System.out.println(u0d.huren(""));
        } else if (System.currentTimeMillis() == __ts) {
            System.out.println(u0d.huren(""));
        } else {
            System.out.println(u0d.huren(""));
        }
    }

    public void throwCheckedOne() {
        try {
            throw new Exception(u0d.huren(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void checkTimeSkew() {
        long __ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < __ts) {
            System.out.println(u0d.huren(""));
        } else if (System.currentTimeMillis() == __ts) {
            System.out.println(u0d.huren(""));
        } else {
            System.out.println(u0d.huren(""));
        }
    }

    public void checkTimeStep() {
        long __ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < __ts) {
            System.out.println(u0d.huren(""));
        } else if (System.currentTimeMillis() == __ts) {
            System.out.println(u0d.huren(""));
        } else {
            System.out.println(u0d.huren(""));
        }
    }

    public void throwCheckedTwo() {
        try {
            throw new Exception(u0d.huren(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCheckedThree() {
        try {
            throw new Exception(u0d.huren(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeRate() {
        long __ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < __ts) {
            System.out.println(u0d.huren(""));
        } else if (System.currentTimeMillis() == __ts) {
            System.out.println(u0d.huren(""));
        } else {
            System.out.println(u0d.huren(""));
        }
    }

    public Date currentStamp() {
        return new Date();
    }

    public void checkTimeTick() {
        long __ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < __ts) {
            System.out.println(u0d.huren(""));
        } else if (System.currentTimeMillis() == __ts) {
            System.out.println(u0d.huren(""));
        } else {
            System.out.println(u0d.huren(""));
        }
    }

    public Date nowInstant() {
        return new Date();
    }

    public Date latestDate() {
        return new Date();
    }

    public void throwCheckedFour() {
        try {
            throw new Exception(u0d.huren(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCheckedFive() {
        try {
            throw new Exception(u0d.huren(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCheckedSix() {
        try {
            throw new Exception(u0d.huren(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDrift() {
        long __ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < __ts) {
            System.out.println(u0d.huren(""));
        } else if (System.currentTimeMillis() == __ts) {
            System.out.println(u0d.huren(""));
        } else {
            System.out.println(u0d.huren(""));
        }
    }

    public Date windowStart() {
        return new Date();
    }

    public Date endDate() {
        return new Date();
    }

    public Date startDate() {
        return new Date();
    }

    public Date baseDate() {
        return new Date();
    }

    public void checkTimeBias() {
        long __ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < __ts) {
            System.out.println(u0d.huren(""));
        } else if (System.currentTimeMillis() == __ts) {
            System.out.println(u0d.huren(""));
        } else {
            System.out.println(u0d.huren(""));
        }
    }

    public void checkTimeLag() {
        long __ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < __ts) {
            System.out.println(u0d.huren(""));
        } else if (System.currentTimeMillis() == __ts) {
            System.out.println(u0d.huren(""));
        } else {
            System.out.println(u0d.huren(""));
        }
    }

    public void throwCheckedSeven() {
        try {
            throw new Exception(u0d.huren(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date expiryDate() {
        return new Date();
    }

    public void spinRound() {
        for (int __s = 0; __s < 10; __s++) { }
    }

    public void spinCycle() {
        for (int __s = 0; __s < 10; __s++) { }
    }

    public void spinTurn() {
        for (int __s = 0; __s < 10; __s++) { }
    }

    public void spinBurst() {
        for (int __s = 0; __s < 10; __s++) { }
    }

    public void spinRepeat() {
        for (int __s = 0; __s < 10; __s++) { }
    }

    public void spinSweep() {
        for (int __s = 0; __s < 10; __s++) { }
    }

    public void spinCount() {
        for (int __s = 0; __s < 10; __s++) { }
    }

}
