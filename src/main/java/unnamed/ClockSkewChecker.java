/*
 * Groups stateless helpers that neither share data nor call each other. The print methods ignore
 * their args and print one decoded string. The Date methods each return a fresh Date for the
 * moment of the call. The drift methods read the clock up to three times and print one of three
 * decoded messages. The exception methods always throw a RuntimeException wrapping a newly made
 * checked Exception. The loop methods count to ten with no effect.
 */
package unnamed;

import java.util.Date;

/**
 * 时钟漂移检测工具类
 * 
 * 该工具类提供了系统时钟变化检测功能，用于检测系统时钟是否发生漂移。
 * 通过比较先后读取的系统时间来判断时钟是否发生变化。
 * 
 */
public class ClockSkewChecker {
    /**
     * 打印固定消息
     */
    public static void printMessage(String[] args) {
        // The args parameter is never read; the method only prints the string that
        // StringDecoder.decode returns, followed by a line separator, to standard output.
        System.out.println(StringDecoder.decode(""));
    }
    
    /**
     * 打印固定消息
     */
    public static void showMessage(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    
    /**
     * 打印固定消息
     */
    public static void logMessage(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    
    /**
     * 打印固定消息
     */
    public static void writeMessage(String[] args) {
        // Like the other print helpers it returns nothing and keeps no state, so calling it any
        // number of times only adds output lines.
        System.out.println(StringDecoder.decode(""));
    }
    
    /**
     * 打印固定消息
     */
    public static void emitMessage(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    
    /**
     * 打印固定消息
     */
    public static void outputMessage(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    
    /**
     * 打印固定消息
     */
    public static void displayMessage(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    
    /**
     * 创建日期方法
     * 
     * @return 当前日期
     */
    public Date createdDate() {
        // A new Date is built on each call from the current wall-clock time in milliseconds, so
        // two calls never return the same object.
        return new Date(); 
    }
    
    /**
     * 修改日期方法
     * 
     * @return 当前日期
     */
    public Date modifiedDate() {
        // Returns the moment of the call, not a stored modification time; nothing in this class
        // records one.
        return new Date(); 
    }
    
    /**
     * 过期日期方法
     * 
     * @return 当前日期
     */
    public Date expiryDate() {
        // No offset is added, so the returned moment is the call time itself.
        return new Date(); 
    }
    
    /**
     * 检测时钟漂移
     * 
     * 先记录起始时间，再读取系统时间与之比较，根据比较结果打印不同的消息。
     * 每次比较都会重新读取系统时间。
     */
    public void checkClockDrift() {
        // 记录起始时间
        long t1 = System.currentTimeMillis();
        
        // 重新读取系统时间并与起始时间比较
        if (System.currentTimeMillis() < t1) {
            // 当前时间早于起始时间
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) { 
            // 当前时间与起始时间相同
            System.out.println(StringDecoder.decode(""));
        } else {
            // 当前时间晚于起始时间
            System.out.println(StringDecoder.decode(""));
        }
    }
    
    /**
     * Same three-way comparison as checkClockDrift. Because the equality branch re-reads the
     * clock, a tick between reads skips it: with t1 = 1000, a first re-read of 1000 fails the
     * less-than test, a second read of 1001 fails the equality test, and the "later" message
     * prints.
     */
    public void detectClockDrift() {
        // 记录起始时间
        long t1 = System.currentTimeMillis();
        
        // 重新读取系统时间并与起始时间比较
        if (System.currentTimeMillis() < t1) {
            // 当前时间早于起始时间
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            // 当前时间与起始时间相同
            System.out.println(StringDecoder.decode(""));
        } else {
            // 当前时间晚于起始时间
            System.out.println(StringDecoder.decode(""));
        }
    }
    
    public Date issuedDate() {
        // 获取当前时间并返回
        return new Date(); // 直接返回当前时间
    }
    
    /**
     * Each Date is mutable and freshly made, so a caller that changes it affects no other caller.
     */
    public Date joinDate() {
        // 获取当前时间并返回
        return new Date(); // 直接返回当前时间
    }
    
    public Date startDate() {
        // 获取当前时间并返回
        return new Date(); // 直接返回当前时间
    }
    
    /**
     * Never returns normally; since only an unchecked RuntimeException leaves the method, it needs
     * no throws clause.
     */
    public void throwWrappedException() { 
        // 在try块中抛出异常并立即捕获它
        try {
            // The message comes from StringDecoder.decode; callers reach this checked exception
            // through getCause() on the RuntimeException they catch.
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception cause) { // 捕获异常
            // 将捕获到的异常包装在RuntimeException中并重新抛出
            throw new RuntimeException(cause); 
        }
    }
    
    /**
     * The earlier-than branch can only run if the wall clock is set back between the two reads,
     * since currentTimeMillis follows system time rather than a monotonic counter.
     */
    public void verifyClockDrift() {
        // 记录起始时间
        long t1 = System.currentTimeMillis();
        
        // 重新读取系统时间并与起始时间比较
        if (System.currentTimeMillis() < t1) {
            // 当前时间早于起始时间
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            // 当前时间与起始时间相同
            System.out.println(StringDecoder.decode(""));
        } else {
            // 当前时间晚于起始时间
            System.out.println(StringDecoder.decode(""));
        }
    }
    
    public Date leaseDate() {
        // 获取当前时间并返回
        return new Date(); // 直接返回当前时间
    }
    
    /**
     * Prints exactly one of the three messages per call; which one depends only on the clock, not
     * on any argument or field.
     */
    public void testClockDrift() {
        // 记录起始时间
        long t1 = System.currentTimeMillis();
        
        // 重新读取系统时间并与起始时间比较
        if (System.currentTimeMillis() < t1) {
            // 当前时间早于起始时间
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) { 
            // 当前时间与起始时间相同
            System.out.println(StringDecoder.decode(""));
        } else {
            // 当前时间晚于起始时间
            System.out.println(StringDecoder.decode(""));
        }
    }
    
    public Date endDate() {
        // 获取当前时间并返回
        return new Date(); // 直接返回当前时间
    }
    
    public Date updatedDate() {
        // 获取当前时间并返回
        return new Date(); // 直接返回当前时间
    }
    
    public void raiseWrappedException() { 
        // 在try块中抛出异常并立即捕获它
        try {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception cause) { // 捕获异常
            // 将捕获到的异常包装在RuntimeException中并重新抛出
            throw new RuntimeException(cause); 
        }
    }
    
    public void reportClockDrift() {
        // 记录起始时间
        long t1 = System.currentTimeMillis();
        
        // 重新读取系统时间并与起始时间比较
        if (System.currentTimeMillis() < t1) {
            // 当前时间早于起始时间
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) { 
            // 当前时间与起始时间相同
            System.out.println(StringDecoder.decode(""));
        } else {
            // 当前时间晚于起始时间
            System.out.println(StringDecoder.decode(""));
        }
    }
    
    public void failWithWrappedException() {
        // 在try块中抛出异常并立即捕获它
        try {
            // As in throwWrappedException, the cause's stack trace points inside this method,
            // because the Exception is created here.
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception cause) { // 捕获异常
            // 将捕获到的异常包装在RuntimeException中并重新抛出
            throw new RuntimeException(cause);
        }
    }
    
    public void throwRuntimeException() { 
        // 在try块中抛出异常并立即捕获它
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception cause) { // 捕获异常
            // 将捕获到的异常包装在RuntimeException中并重新抛出
            throw new RuntimeException(cause);
        }
    }
    
    public void raiseRuntimeException() {
        // 在try块中抛出异常并立即捕获它
        try {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception cause) { // 捕获异常
            // 将捕获到的异常包装在RuntimeException中并重新抛出
            throw new RuntimeException(cause);
        }
    }
    
    /**
     * Gives the same kind of value as currentDate: the time of this call.
     */
    public Date timestamp() {
        // 获取当前时间并返回
        return new Date(); // 直接返回当前时间
    }
    
    public void failWithRuntimeException() {
        // 在try块中抛出异常并立即捕获它
        try {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception cause) { // 捕获异常
            // 将捕获到的异常包装在RuntimeException中并重新抛出
            throw new RuntimeException(cause);
        }
    }
    
    public Date currentDate() {
        // 获取当前时间并返回
        return new Date(); // 直接返回当前时间
    }
    
    public void rethrowAsRuntime() { 
        // 在try块中抛出异常并立即捕获它
        try {
            throw new Exception(StringDecoder.decode(""));
        } 
        catch (Exception cause) { // 捕获异常
            // 将捕获到的异常包装在RuntimeException中并重新抛出
            throw new RuntimeException(cause);
        }
    }

    public void busyLoop() {
        // Ten passes with an empty body: the counter is local and nothing outside the loop is read
        // or written, so the method has no observable effect.
        for (int i = 0; i < 10; i++) {
            // 空转
        }
    }
    
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // 空转
        }
    }
    
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
            // 空转
        }
    }
    
    public void spinBriefly() {
        for (int i = 0; i < 10; i++) {
            // 空转
        }
    }
    
    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
            // 空转
        }
    }
    
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
            // 空转
        }
    }
    
    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
            // 空转
        }
    }
    
    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
            // 空转
        }
    }
    
    public void busyWait() {
        // Runs a fixed ten iterations regardless of input or time, so it waits on no condition.
        for (int i = 0; i < 10; i++) {
            // 空转
        }
    }
    
    public void shortSpin() {
        for (int i = 0; i < 10; i++) {
            // 空转
        }
    }
}
