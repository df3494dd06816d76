/*
 * Gathers five kinds of independent helpers that share no state and never call one another, so no
 * call order matters. Static printers each write one decoded line to standard output. Clock checks
 * take a millisecond baseline and then compare fresh readings against it to choose which of three
 * decoded lines to print. Timestamp methods return the current time as a new Date, error methods
 * always end in an unchecked exception, and spin methods run a short empty loop. Every printed or
 * exception message comes from StringDecoder.decode.
 */
package unnamed;

import java.util.Date;

/**
 * Prints decoded status messages, compares a fresh clock reading with one taken just before,
 * creates dates and raises wrapped exceptions.
 */
public class ClockDriftChecker {

  /**
   * Static printer whose args parameter is never read; it writes exactly one line, the result of
   * StringDecoder.decode, to standard output, and the other printStatus methods follow the same
   * form.
   */
  public static void printStatusOne(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printStatusTwo(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printStatusThree(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printStatusFour(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printStatusFive(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printStatusSix(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  /**
   * Returns a new mutable Date set to the current wall-clock time in milliseconds; each call
   * yields a separate instance, so a caller can change it without affecting any other.
   */
  public Date issueTimestampOne() {
    return new Date();
  }

  /**
   * Takes a baseline millisecond reading and prints one of three decoded messages, depending on
   * how later readings compare with it.
   */
  public void checkClockOne() {
    // Compare a second clock reading with the first one
    long currentTimeMillis = System.currentTimeMillis();
    // Each branch test reads the clock afresh, so the less-than and equality checks compare
    // different readings: with a baseline of 1000, a second read of 1000 and a third of 1001,
    // neither test holds and the last branch runs.
    if (System.currentTimeMillis() < currentTimeMillis) {
      // Runs only if the wall clock moves backwards between reads, since currentTimeMillis follows
      // adjustments to the system time.
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println(StringDecoder.decode(""));
    } else {
      // Reached when the clock has passed the baseline by the time of the equality read.
      System.out.println(StringDecoder.decode(""));
    }
  }

  public Date issueTimestampTwo() {
    return new Date();
  }

  public Date issueTimestampThree() {
    return new Date();
  }

  public void checkClockTwo() {
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }

  public void checkClockThree() {
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }

  public Date issueTimestampFour() {
    return new Date();
  }

  /**
   * Never returns normally: the checked Exception built on the next line is caught at once and
   * rethrown wrapped.
   */
  public void raiseErrorOne() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      // Wrapping turns the checked exception into an unchecked RuntimeException, so the method
      // needs no throws clause; the original exception, with its decoded message, stays reachable
      // through getCause.
      throw new RuntimeException(e);
    }
  }

  public void checkClockFour() {
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }

  public void raiseErrorTwo() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void raiseErrorThree() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockFive() {
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }

  public void raiseErrorFour() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockSix() {
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }

  public Date issueTimestampFive() {
    return new Date();
  }

  public void raiseErrorFive() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Like the other issueTimestamp methods, returns a fresh Date for the moment of the call.
   */
  public Date issueTimestampSix() {
    return new Date();
  }

  public void raiseErrorSix() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void raiseErrorSeven() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockSeven() {
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }

  public void raiseErrorEight() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date issueTimestampSeven() {
    return new Date();
  }

  public void checkClockEight() {
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }

  public void raiseErrorNine() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses the same three-way comparison as checkClockOne, with a separate clock read for each test.
   */
  public void checkClockNine() {
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }

  public void raiseErrorTen() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Runs ten iterations with an empty body and changes no field and no output; the other spinWait
   * methods are identical.
   */
  public void spinWaitOne() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinWaitTwo() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinWaitThree() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinWaitFour() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinWaitFive() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinWaitSix() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinWaitSeven() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Last of the ten-iteration loops; like the others, it takes no input and returns nothing.
   */
  public void spinWaitEight() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
