package unnamed;

import java.util.Date;

public class DiagnosticTasks {

    public static void printUsage(String[] args) {
        System.out.println(u0d.huren(""));
    }

    public static void printHelp(String[] args) {
        System.out.println(u0d.huren(""));
    }

    public static void printVersion(String[] args) {
        System.out.println(u0d.huren(""));
    }

    public static void printStatus(String[] args) {
        System.out.println(u0d.huren(""));
    }

    public static void printNotes(String[] args) {
        System.out.println(u0d.huren(""));
    }

    public static void printError(String[] args) {
        System.out.println(u0d.huren(""));
    }

    public static void printLabels(String[] args) {
        System.out.println(u0d.huren(""));
    }

    public static void printTrace(String[] args) {
        System.out.println(u0d.huren(""));
    }

    public void throwWrappedA() {
        try {
            throw new Exception(u0d.huren(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedB() {
        try {
            throw new Exception(u0d.huren(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockStep() {
        long __ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < __ts) {
            System.out.println(u0d.huren(""));
        } else if (System.currentTimeMillis() == __ts) {
            System.out.println(u0d.huren(""));
        } else {
            System.out.println(u0d.huren(""));
        }
    }

    public void throwWrappedC() {
        try {
            throw new Exception(u0d.huren(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowTimestamp() {
        return new Date();
    }

    public void checkClockSkew() {
        long __ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < __ts) {
            System.out.println(u0d.huren(""));
        } else if (System.currentTimeMillis() == __ts) {
            System.out.println(u0d.huren(""));
        } else {
            System.out.println(u0d.huren(""));
        }
    }

    public void throwWrappedG() {
        try {
            throw new Exception(u0d.huren(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedD() {
        try {
            throw new Exception(u0d.huren(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockJump() {
        long __ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < __ts) {
            System.out.println(u0d.huren(""));
        } else if (System.currentTimeMillis() == __ts) {
            System.out.println(u0d.huren(""));
        } else {
            System.out.println(u0d.huren(""));
        }
    }

    public void throwWrappedH() {
        try {
            throw new Exception(u0d.huren(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentTime() {
        return new Date();
    }

    public void checkClockBias() {
        long __ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < __ts) {
            System.out.println(u0d.huren(""));
        } else if (System.currentTimeMillis() == __ts) {
            System.out.println(u0d.huren(""));
        } else {
            System.out.println(u0d.huren(""));
        }
    }

    public Date currentInstant() {
        return new Date();
    }

    public void throwWrappedE() {
        try {
            throw new Exception(u0d.huren(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date freshDate() {
        return new Date();
    }

    public void checkClockDrift() {
        long __ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < __ts) {
            System.out.println(u0d.huren(""));
        } else if (System.currentTimeMillis() == __ts) {
            System.out.println(u0d.huren(""));
        } else {
            System.out.println(u0d.huren(""));
        }
    }

    public void checkClockTick() {
        long __ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < __ts) {
            System.out.println(u0d.huren(""));
        } else if (System.currentTimeMillis() == __ts) {
            System.out.println(u0d.huren(""));
        } else {
            System.out.println(u0d.huren(""));
        }
    }

    public void throwWrappedO() {
        try {
            throw new Exception(u0d.huren(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedQ() {
        try {
            throw new Exception(u0d.huren(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockRate() {
        long __ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < __ts) {
            System.out.println(u0d.huren(""));
        } else if (System.currentTimeMillis() == __ts) {
            System.out.println(u0d.huren(""));
        } else {
            System.out.println(u0d.huren(""));
        }
    }

    public void throwWrappedR() {
        try {
            throw new Exception(u0d.huren(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date sampleDate() {
        return new Date();
    }

    public Date pollDate() {
        return new Date();
    }

    public Date tickDate() {
        return new Date();
    }

    public Date recentDate() {
        return new Date();
    }

    public void spinShort() {
        for (int __s = 0; __s < 10; __s++) { }
    }

    public void spinMedium() {
        for (int __s = 0; __s < 10; __s++) { }
    }

    public void spinLong() {
        for (int __s = 0; __s < 10; __s++) { }
    }

    public void spinBurst() {
        for (int __s = 0; __s < 10; __s++) { }
    }

    public void spinLoop() {
        for (int __s = 0; __s < 10; __s++) { }
    }

    public void spinIdle() {
        for (int __s = 0; __s < 10; __s++) { }
    }

    public void spinPause() {
        for (int __s = 0; __s < 10; __s++) { }
    }

}
