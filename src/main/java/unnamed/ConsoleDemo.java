/*
 * Groups unrelated console helpers that share no state, so they can be called in any order. The
 * static print methods each write one decoded line to standard output and ignore args. The Date
 * getters each return a new Date for the moment of the call. The raise methods always throw an
 * unchecked wrapper around a checked Exception. The clock methods pick one of three decoded lines
 * by comparing fresh clock readings against a saved one. The remaining methods each run an empty
 * ten-step loop.
 */
package unnamed;

import java.util.Date;

public class ConsoleDemo {
  /**
   * args is never read; the output is whatever EncodedStrings.decode returns for its argument,
   * followed by the line separator that println adds.
   */
  public static void printWelcome(String[] args) {
    System.out.println(EncodedStrings.decode(""));
  }

  public static void printHello(String[] args) {
    System.out.println(EncodedStrings.decode(""));
  }

  public static void printBanner(String[] args) {
    System.out.println(EncodedStrings.decode(""));
  }

  public static void printGreeting(String[] args) {
    System.out.println(EncodedStrings.decode(""));
  }

  public static void printSplash(String[] args) {
    System.out.println(EncodedStrings.decode(""));
  }

  public static void printHeader(String[] args) {
    System.out.println(EncodedStrings.decode(""));
  }

  public static void printMessage(String[] args) {
    System.out.println(EncodedStrings.decode(""));
  }

  public static void printNotice(String[] args) {
    System.out.println(EncodedStrings.decode(""));
  }

  public static void printTitle(String[] args) {
    System.out.println(EncodedStrings.decode(""));
  }

  public static void printFooter(String[] args) {
    System.out.println(EncodedStrings.decode(""));
  }

  /**
   * Each call builds a new Date from the current time, so two calls never return the same object.
   */
  public Date getCreatedDate() {
    return new Date();
  }

  /**
   * Always ends by throwing. The checked Exception is caught at once and rethrown as a
   * RuntimeException whose cause it is, so callers need no throws clause and can reach the decoded
   * message through getCause().getMessage().
   */
  public void raiseError() {
    try {
      throw new Exception(EncodedStrings.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getUpdatedDate() {
    return new Date();
  }

  public Date getDeadlineDate() {
    return new Date();
  }

  /**
   * clockBase is read once, but each condition reads the clock again, so the second test compares
   * a later reading than the first. Only one of the three lines is printed per call.
   */
  public void checkClock() {
    long clockBase = System.currentTimeMillis();

    // This holds only if the wall clock is set back after clockBase is read, because
    // currentTimeMillis follows the system clock, which can be adjusted, rather than a monotonic
    // source.
    if (System.currentTimeMillis() < clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else if (System.currentTimeMillis() == clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else {
      System.out.println(EncodedStrings.decode(""));
    }
  }

  public Date getStartDate() {
    return new Date();
  }

  public Date getEndDate() {
    return new Date();
  }

  public Date getReleaseDate() {
    return new Date();
  }

  public Date getBirthDate() {
    return new Date();
  }

  /**
   * Same three-way comparison as checkClock: less means the clock moved back, equal means no
   * millisecond boundary passed before the second test, and anything else falls to the last line.
   */
  public void compareClock() {
    long clockBase = System.currentTimeMillis();

    if (System.currentTimeMillis() < clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else if (System.currentTimeMillis() == clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else {
      System.out.println(EncodedStrings.decode(""));
    }
  }

  /**
   * Same three-way comparison as checkClock. Since the tests read the clock in sequence, a
   * boundary crossed between them sends control to the final branch.
   */
  public void inspectClock() {
    long clockBase = System.currentTimeMillis();

    if (System.currentTimeMillis() < clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else if (System.currentTimeMillis() == clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else {
      System.out.println(EncodedStrings.decode(""));
    }
  }

  /**
   * Same three-way comparison as checkClock, with three separate clock readings and one printed
   * line.
   */
  public void verifyClock() {
    long clockBase = System.currentTimeMillis();

    if (System.currentTimeMillis() < clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else if (System.currentTimeMillis() == clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else {
      System.out.println(EncodedStrings.decode(""));
    }
  }

  /**
   * Same three-way comparison as checkClock.
   */
  public void testClock() {
    long clockBase = System.currentTimeMillis();

    if (System.currentTimeMillis() < clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else if (System.currentTimeMillis() == clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else {
      System.out.println(EncodedStrings.decode(""));
    }
  }

  public Date getCurrentDate() {
    return new Date();
  }

  /**
   * Same three-way comparison as checkClock. The order of the tests matters: the equal test runs
   * only after the less test has failed, and it uses its own, later reading.
   */
  public void checkTimeOrder() {
    long clockBase = System.currentTimeMillis();

    if (System.currentTimeMillis() < clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else if (System.currentTimeMillis() == clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else {
      System.out.println(EncodedStrings.decode(""));
    }
  }

  public Date getExpiryDate() {
    return new Date();
  }

  /**
   * Only prints one of three lines. No drift amount is computed or kept, because the readings are
   * compared but never subtracted.
   */
  public void logTimeDrift() {
    long clockBase = System.currentTimeMillis();

    if (System.currentTimeMillis() < clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else if (System.currentTimeMillis() == clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else {
      System.out.println(EncodedStrings.decode(""));
    }
  }

  /**
   * Behaves like raiseError: it always throws a RuntimeException wrapping a checked Exception with
   * a decoded message.
   */
  public void raiseFailure() {
    try {
      throw new Exception(EncodedStrings.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getIssueDate() {
    return new Date();
  }

  /**
   * Same three-way comparison as checkClock. Nothing is returned or stored.
   */
  public void reportTimeDrift() {
    long clockBase = System.currentTimeMillis();

    if (System.currentTimeMillis() < clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else if (System.currentTimeMillis() == clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else {
      System.out.println(EncodedStrings.decode(""));
    }
  }

  /**
   * Same three-way comparison as checkClock.
   */
  public void probeClock() {
    long clockBase = System.currentTimeMillis();

    if (System.currentTimeMillis() < clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else if (System.currentTimeMillis() == clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else {
      System.out.println(EncodedStrings.decode(""));
    }
  }

  /**
   * Counts waitTick from 0 to 9 with an empty body. It neither sleeps nor yields, returns nothing
   * and changes no state.
   */
  public void spinBriefly() {
    for (int waitTick = 0; waitTick < 10; waitTick++) {
      // no-op
    }
  }

  /**
   * Same empty ten-iteration loop as spinBriefly.
   */
  public void idleBriefly() {
    for (int waitTick = 0; waitTick < 10; waitTick++) {
      // no-op
    }
  }

  /**
   * Same empty ten-iteration loop. It does not block for any set time.
   */
  public void waitBriefly() {
    for (int waitTick = 0; waitTick < 10; waitTick++) {
      // no-op
    }
  }

  /**
   * Same empty ten-iteration loop.
   */
  public void spinShort() {
    for (int waitTick = 0; waitTick < 10; waitTick++) {
      // no-op
    }
  }

  /**
   * Same empty ten-iteration loop. It does not poll a condition.
   */
  public void busyWait() {
    for (int waitTick = 0; waitTick < 10; waitTick++) {
      // no-op
    }
  }

  /**
   * Same empty ten-iteration loop. Thread.yield is never called despite the name.
   */
  public void yieldLoop() {
    for (int waitTick = 0; waitTick < 10; waitTick++) {
      // no-op
    }
  }

  /**
   * Same empty ten-iteration loop.
   */
  public void loopBriefly() {
    for (int waitTick = 0; waitTick < 10; waitTick++) {
      // no-op
    }
  }

  /**
   * Same empty ten-iteration loop.
   */
  public void tickBriefly() {
    for (int waitTick = 0; waitTick < 10; waitTick++) {
      // no-op
    }
  }

  /**
   * Same empty ten-iteration loop as the other brief methods above.
   */
  public void dwellBriefly() {
    for (int waitTick = 0; waitTick < 10; waitTick++) {
      // no-op
    }
  }
}
