/*
 * Holds five groups of unrelated helpers that keep no fields, so any method can be called at any
 * time and in any order. Static printers write one decoded line each. Clock checks record a
 * baseline time and print one of three decoded lines, chosen by comparing later clock readings
 * with that baseline. Timestamp methods hand out new Date objects for the current moment, error
 * methods always throw an unchecked exception that wraps a checked one, and spin methods loop ten
 * times. Every message text comes from StringDecoder.decode.
 */
package unnamed;

import java.util.Date;

/**
 * Prints decoded status messages, compares a fresh clock reading with one taken just before,
 * creates dates and raises wrapped exceptions.
 */
public class ClockDriftReporter {

  /**
   * Ignores args and prints a single decoded line; printStatusTwo through printStatusSeven behave
   * the same way.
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

  public static void printStatusSeven(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  /**
   * Prints one of three decoded lines, chosen by whether the clock appears to have gone back,
   * stayed on the same millisecond, or moved on since the baseline was taken.
   */
  public void checkClockOne() {
    // Compare a second clock reading with the first one
    long currentTimeMillis = System.currentTimeMillis();
    // Both comparisons call currentTimeMillis again, so up to three readings are taken; with a
    // baseline of 5000, a first re-read of 5000 fails the less-than test, and a second re-read of
    // 5001 fails the equality test and falls through to the last branch.
    if (System.currentTimeMillis() < currentTimeMillis) {
      // Only a backward step in system time, such as a manual or synchronised clock change between
      // reads, leads here.
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println(StringDecoder.decode(""));
    } else {
      // Taken whenever the equality read has moved past the baseline millisecond.
      System.out.println(StringDecoder.decode(""));
    }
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

  /**
   * Always throws: the local checked Exception is caught straight away and rethrown inside a
   * RuntimeException.
   */
  public void raiseErrorOne() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      // The RuntimeException carries the checked exception as its cause, so a handler can read the
      // decoded message through getCause while callers need not declare or catch a checked type.
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call builds a new Date at the current millisecond; instances are not shared between
   * calls.
   */
  public Date issueTimestampOne() {
    return new Date();
  }

  public void raiseErrorTwo() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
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

  public Date issueTimestampTwo() {
    return new Date();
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

  public Date issueTimestampThree() {
    return new Date();
  }

  public Date issueTimestampFour() {
    return new Date();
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

  /**
   * Same check as checkClockOne; the separate reads mean the outcome can differ from one call to
   * the next even with no clock change.
   */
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

  public void raiseErrorFour() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date issueTimestampFive() {
    return new Date();
  }

  public Date issueTimestampSix() {
    return new Date();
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

  public void raiseErrorFive() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date issueTimestampSeven() {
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

  public void raiseErrorEight() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void raiseErrorNine() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void raiseErrorTen() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void raiseErrorEleven() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Identical in behaviour to raiseErrorOne: a wrapped exception whose cause holds the decoded
   * message.
   */
  public void raiseErrorTwelve() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  /**
   * Returns a new Date for the current time, as the other issueTimestamp methods do.
   */
  public Date issueTimestampEight() {
    return new Date();
  }

  public void raiseErrorThirteen() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void raiseErrorFourteen() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Counts from 0 to 9 with an empty body, reading and writing no state; spinWaitTwo and
   * spinWaitThree do the same.
   */
  public void spinWaitOne() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinWaitTwo() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Final ten-step empty loop; it takes no arguments and returns nothing.
   */
  public void spinWaitThree() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
