/*
 * Holds standalone helpers that keep no state and never call one another, so any of them can be
 * called in any order. Ten static methods each print one string from StringDecoder to standard
 * output. Eight methods throw an Exception and rethrow it wrapped in a RuntimeException. Seven
 * return a new Date, seven compare two clock reads and print one of three strings, and eight run
 * loops with empty bodies.
 */
package unnamed;

import java.util.Date;

/**
 * DebugHelper 包含打印固定字符串、抛出异常、返回当前时间、比较时间和空循环的辅助方法。
 */
public class DebugHelper {

    // 打印一个固定的字符串
    public static void printBlankLine(String[] args) {
        // The args array is never read, so any value works, including null; the same holds for the
        // nine print methods below.
        System.out.println(StringDecoder.decode(""));
    }

    public static void printDivider(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBorder(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printSpacer(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printRule(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFrame(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printTrace(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    // 触发一个异常，封装为运行时异常
    public void throwFirstFailure() {
        // The Exception is caught by the very block that throws it, so a caller only ever sees an
        // unchecked RuntimeException whose cause carries the decoded message. The other seven
        // throw methods follow the same pattern with their own messages.
        try {
            throw new Exception(StringDecoder.decode("")); // 抛出一个异常
        } catch (Exception e) {
            throw new RuntimeException(e); // 包装为运行时异常
        }
    }

    // 获取当前时间对象
    public Date currentDate() {
        // Each call builds a fresh Date for the current instant; createdDate, updatedDate,
        // expiryDate, issuedDate and the rest return exactly the same kind of value.
        return new Date();
    }

    // 空循环
    public void spinFirst() {
        // The body is empty, so the loop only counts index from 0 to 9 and then returns.
        for (int index = 0; index < 10; index++) {

        }
    }

    // 触发另一个异常
    public void throwSecondFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createdDate() {
        return new Date();
    }

    /**
     * No offset is added despite the name: the result is the current time, the same as
     * currentDate.
     */
    public Date futureDate() {
        return new Date();
    }

    public Date updatedDate() {
        return new Date();
    }

    // 触发第三个异常
    public void throwThirdFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 触发第四个异常
    public void throwFourthFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 触发第五个异常
    public void throwFifthFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 检查当前时间和之前记录的时间的关系
    public void compareClockA() {
        // Reads the clock once, then reads it again for each test. If the wall clock moved
        // backward, the first message prints, and the second prints if the read falls in the same
        // millisecond. Otherwise, for example previousTime 1000 and a later read of 1001, the
        // third prints. The equality test takes a fresh read, so reads of 1000 and then 1001
        // across the two tests also reach the else branch.
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    // 同样的时间比较逻辑
    public void compareClockB() {
        // Same three-way check as compareClockA, including the extra read in the equality test;
        // compareClockC through compareClockG repeat it.
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    // 同样的时间比较逻辑
    public void compareClockC() {
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    // 返回当前时间的日期对象
    public Date expiryDate() {
        return new Date();
    }

    // 同样的时间比较逻辑
    public void compareClockD() {
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    // 同样的时间比较逻辑
    public void compareClockE() {
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    // 同样的时间比较逻辑
    public void compareClockF() {
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    // 触发第六个异常
    public void throwSixthFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 返回当前时间的日期对象
    public Date pastDate() {
        // Also the current instant, not an earlier one; no adjustment is made.
        return new Date();
    }

    // 触发第七个异常
    public void throwSeventhFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 返回当前时间的日期对象
    public Date issuedDate() {
        return new Date();
    }

    // 同样的时间比较逻辑
    public void compareClockG() {
        // As in the other compare methods, each branch decodes its message only when that branch
        // is reached.
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    // 触发第八个异常
    public void throwEighthFailure() {
        // Same wrap-and-rethrow as throwFirstFailure; the cause of the RuntimeException holds the
        // decoded message.
        try {
            throw new Exception(StringDecoder.decode("")); // 抛出一个异常
        } catch (Exception e) {
            throw new RuntimeException(e); // 包装为运行时异常
        }
    }

    // 第二个空循环
    public void spinSecond() {
        for (int index = 0; index < 10; index++) {
            // 空循环，不执行任何操作
        }
    }

    // 第三个空循环
    public void spinThird() {
        for (int index = 0; index < 10; index++) {
            // 空循环，不执行任何操作
        }
    }

    // 第四个空循环
    public void spinFourth() {
        for (int index = 0; index < 10; index++) {
            // 空循环，不执行任何操作
        }
    }

    // 第五个空循环
    public void spinFifth() {
        for (int index = 0; index < 10; index++) {
            // 空循环，不执行任何操作
        }
    }

    // 第六个空循环
    public void spinSixth() {
        for (int index = 0; index < 10; index++) {
            // 空循环，不执行任何操作
        }
    }

    // 第七个空循环
    public void spinSeventh() {
        for (int index = 0; index < 10; index++) {
            // 空循环，不执行任何操作
        }
    }

    // 第八个空循环
    public void spinEighth() {
        // Last of the eight identical empty loops; none of them touches a field or returns a
        // value.
        for (int index = 0; index < 10; index++) {
            // 空循环，不执行任何操作
        }
    }
}
