/*
 * Groups unrelated console helpers with no fields, so they share no state and need no call order.
 * Static print methods write one decoded line each and ignore args. Date getters return the
 * current time. Raise methods always throw a RuntimeException wrapping a checked Exception. The
 * checkClock methods print one of three decoded lines, and the last group runs empty ten-step
 * loops.
 */
package unnamed;

import java.util.Date;

public class SampleRunner {
  public static void printStatus(String[] args) {
    // args is unused; the printed text depends only on EncodedStrings.decode.
    System.out.println(EncodedStrings.decode(""));
  }

  public static void printReport(String[] args) {
    System.out.println(EncodedStrings.decode(""));
  }

  public static void printSummary(String[] args) {
    System.out.println(EncodedStrings.decode(""));
  }

  public static void printDetail(String[] args) {
    System.out.println(EncodedStrings.decode(""));
  }

  public static void printHint(String[] args) {
    System.out.println(EncodedStrings.decode(""));
  }

  public static void printNote(String[] args) {
    System.out.println(EncodedStrings.decode(""));
  }

  public static void printCaption(String[] args) {
    System.out.println(EncodedStrings.decode(""));
  }

  public static void printRemark(String[] args) {
    System.out.println(EncodedStrings.decode(""));
  }

  /**
   * Builds a new Date for the moment of each call.
   */
  public Date getOpenDate() {
    return new Date();
  }

  /**
   * Always throws: the checked Exception is wrapped at once in a RuntimeException, so callers need
   * no throws clause and can reach the decoded message through getCause().
   */
  public void raiseIssue() {
    try {
      throw new Exception(EncodedStrings.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same wrap-and-rethrow as raiseIssue.
   */
  public void raiseFault() {
    try {
      throw new Exception(EncodedStrings.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same wrap-and-rethrow as raiseIssue.
   */
  public void raiseAlert() {
    try {
      throw new Exception(EncodedStrings.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Compares fresh clock readings against clockBase. The less branch needs the clock to be set
   * back between readings; the else branch runs once a millisecond boundary passes before the
   * equal test.
   */
  public void checkClockOffset() {
    long clockBase = System.currentTimeMillis();

    if (System.currentTimeMillis() < clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else if (System.currentTimeMillis() == clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else {
      System.out.println(EncodedStrings.decode(""));
    }
  }

  public Date getDueDate() {
    return new Date();
  }

  /**
   * Same three-way check as checkClockOffset. No delta value is computed or returned.
   */
  public void checkClockDelta() {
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
   * Same wrap-and-rethrow as raiseIssue.
   */
  public void raiseWarning() {
    try {
      throw new Exception(EncodedStrings.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getSentDate() {
    return new Date();
  }

  /**
   * Same wrap-and-rethrow as raiseIssue.
   */
  public void raiseDefect() {
    try {
      throw new Exception(EncodedStrings.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same three-way check as checkClockOffset.
   */
  public void checkClockLag() {
    long clockBase = System.currentTimeMillis();

    if (System.currentTimeMillis() < clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else if (System.currentTimeMillis() == clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else {
      System.out.println(EncodedStrings.decode(""));
    }
  }

  public Date getModifiedDate() {
    return new Date();
  }

  public Date getArchivedDate() {
    return new Date();
  }

  public Date getPublishedDate() {
    return new Date();
  }

  /**
   * Same wrap-and-rethrow as raiseIssue.
   */
  public void raiseHazard() {
    try {
      throw new Exception(EncodedStrings.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getReceivedDate() {
    return new Date();
  }

  /**
   * Same wrap-and-rethrow as raiseIssue.
   */
  public void raiseProblem() {
    try {
      throw new Exception(EncodedStrings.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same three-way check as checkClockOffset.
   */
  public void checkClockSpan() {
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
   * Same wrap-and-rethrow as raiseIssue.
   */
  public void raiseTrouble() {
    try {
      throw new Exception(EncodedStrings.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getClosedDate() {
    return new Date();
  }

  public Date getApprovedDate() {
    return new Date();
  }

  /**
   * Same three-way check as checkClockOffset, with separate readings in each condition.
   */
  public void checkClockGap() {
    long clockBase = System.currentTimeMillis();

    if (System.currentTimeMillis() < clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else if (System.currentTimeMillis() == clockBase) {
      System.out.println(EncodedStrings.decode(""));
    } else {
      System.out.println(EncodedStrings.decode(""));
    }
  }

  public Date getExpiredDate() {
    return new Date();
  }

  /**
   * Counts i from 0 to 9 with an empty body, with no sleep, yield or state change.
   */
  public void pauseOnce() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }

  /**
   * Same empty ten-iteration loop.
   */
  public void idleOnce() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }

  /**
   * Same empty ten-iteration loop; it does not sleep.
   */
  public void napBriefly() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }

  /**
   * Same empty ten-iteration loop.
   */
  public void spinShort() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }

  /**
   * Same empty ten-iteration loop.
   */
  public void spinWait() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }

  /**
   * Same empty ten-iteration loop.
   */
  public void spinLoop() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }

  /**
   * Same empty ten-iteration loop.
   */
  public void loopOnce() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }

  /**
   * Same empty ten-iteration loop.
   */
  public void tickOnce() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }

  /**
   * Same empty ten-iteration loop as pauseOnce.
   */
  public void cycleOnce() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }
}
