/*
 * Independent timing and failure diagnostics with no fields and no calls between methods. The
 * static printMessage methods print one decoded line each. The throwWrappedFailure methods throw a
 * RuntimeException that wraps a checked Exception with a decoded message. The checkClockOrder
 * methods read the clock once as a baseline, compare fresh readings against it and print one of
 * three decoded lines. The currentDate methods return a new Date, and the spinWait methods count
 * through ten empty iterations.
 */
package unnamed;

import java.util.Date;

public class TimingDiagnostics {
  /**
   * The message is decoded again on each call; nothing is cached between calls.
   */
  public static void printMessage1(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }
  public static void printMessage2(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }
  public static void printMessage3(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }
  public static void printMessage4(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }
  public static void printMessage5(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }
  public static void printMessage6(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }
  public static void printMessage7(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }
  public static void printMessage8(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }
  public void throwWrappedFailure1() {
    try {
      // Always thrown, so control always enters the catch block below.
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      // The cause is kept, so a handler can unwrap the first exception with getCause(); the method
      // itself never completes normally.
      throw new RuntimeException(e);
    }
  }
  public Date currentDate1() {
    // A new Date set to the current time on each call; callers get their own object.
    return new Date();
  }
  public void checkClockOrder1() {
    // Baseline reading; the tests below call currentTimeMillis again each time.
    long start = System.currentTimeMillis();
    // The less-than case is reachable only if the system clock is set back between readings. The
    // equality test takes a third reading, so with baseline 500, a second read of 500 and a third
    // of 501, the last line prints.
    if (System.currentTimeMillis() < start) System.out.println(StringDecoder.decode(""));
    else if (System.currentTimeMillis() == start) System.out.println(StringDecoder.decode(""));
    else System.out.println(StringDecoder.decode(""));
  }
  public void checkClockOrder2() {
    // Same check with the baseline named mid; the name has no effect.
    long mid = System.currentTimeMillis();
    if (System.currentTimeMillis() < mid) System.out.println(StringDecoder.decode(""));
    else if (System.currentTimeMillis() == mid) System.out.println(StringDecoder.decode(""));
    else System.out.println(StringDecoder.decode(""));
  }
  public void throwWrappedFailure2() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void throwWrappedFailure3() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void checkClockOrder3() {
    long mid = System.currentTimeMillis();
    if (System.currentTimeMillis() < mid) System.out.println(StringDecoder.decode(""));
    else if (System.currentTimeMillis() == mid) System.out.println(StringDecoder.decode(""));
    else System.out.println(StringDecoder.decode(""));
  }
  public void throwWrappedFailure4() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void checkClockOrder4() {
    long started = System.currentTimeMillis();
    if (System.currentTimeMillis() < started) System.out.println(StringDecoder.decode(""));
    else if (System.currentTimeMillis() == started) System.out.println(StringDecoder.decode(""));
    else System.out.println(StringDecoder.decode(""));
  }
  public void checkClockOrder5() {
    long mid = System.currentTimeMillis();
    if (System.currentTimeMillis() < mid) System.out.println(StringDecoder.decode(""));
    else if (System.currentTimeMillis() == mid) System.out.println(StringDecoder.decode(""));
    else System.out.println(StringDecoder.decode(""));
  }
  /**
   * Identical body to currentDate1; each call returns a fresh Date.
   */
  public Date currentDate2() {
    return new Date();
  }
  public Date currentDate3() {
    return new Date();
  }
  public Date currentDate4() {
    return new Date();
  }
  public void checkClockOrder6() {
    long mid = System.currentTimeMillis();
    if (System.currentTimeMillis() < mid) System.out.println(StringDecoder.decode(""));
    else if (System.currentTimeMillis() == mid) System.out.println(StringDecoder.decode(""));
    else System.out.println(StringDecoder.decode(""));
  }
  public void throwWrappedFailure5() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void throwWrappedFailure6() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void throwWrappedFailure7() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void checkClockOrder7() {
    long mid = System.currentTimeMillis();
    if (System.currentTimeMillis() < mid) System.out.println(StringDecoder.decode(""));
    else if (System.currentTimeMillis() == mid) System.out.println(StringDecoder.decode(""));
    else System.out.println(StringDecoder.decode(""));
  }
  public Date currentDate5() {
    return new Date();
  }
  /**
   * Same three-way comparison; each branch still reads the clock separately.
   */
  public void checkClockOrder8() {
    long started = System.currentTimeMillis();
    if (System.currentTimeMillis() < started) System.out.println(StringDecoder.decode(""));
    else if (System.currentTimeMillis() == started) System.out.println(StringDecoder.decode(""));
    else System.out.println(StringDecoder.decode(""));
  }
  public Date currentDate6() {
    return new Date();
  }
  public void throwWrappedFailure8() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void throwWrappedFailure9() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void checkClockOrder9() {
    long started = System.currentTimeMillis();
    if (System.currentTimeMillis() < started) System.out.println(StringDecoder.decode(""));
    else if (System.currentTimeMillis() == started) System.out.println(StringDecoder.decode(""));
    else System.out.println(StringDecoder.decode(""));
  }
  public void throwWrappedFailure10() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void throwWrappedFailure11() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Counts i from 0 to 9 with an empty body; it does not sleep or yield, and returns without
   * changing any state.
   */
  public void spinWait1() {
    for (int i = 0; i < 10; i++) {
    }
  }
  public void spinWait2() {
    for (int i = 0; i < 10; i++) {
    }
  }
  public void spinWait3() {
    for (int i = 0; i < 10; i++) {
    }
  }
  public void spinWait4() {
    for (int i = 0; i < 10; i++) {
    }
  }
  public void spinWait5() {
    for (int i = 0; i < 10; i++) {
    }
  }
  /**
   * Last of six identical loops; each is a separate copy, so changing one does not affect the
   * others.
   */
  public void spinWait6() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
