/*
 * Holds independent helpers with no fields: static show methods that print one decoded string
 * each, methods that return a new Date for the current time, throw methods that wrap a checked
 * Exception in a RuntimeException, report methods that pick one of three decoded messages by
 * reading System.currentTimeMillis several times, and spin methods with empty counting loops. No
 * method calls another here, so any may be called in any order; all text comes from
 * StringDecoder.decode.
 */
package unnamed;

import java.util.Date;

public class DummyLogic {
   /**
    * The args array is never read, so null or an empty array are both accepted; each show method
    * below follows this same pattern and prints its text followed by a line separator.
    */
   static public void showBanner(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   static public void showHeader(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   static public void showFooter(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   static public void showTitle(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   static public void showLine(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   static public void showStatus(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   static public void showNotice(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   static public void showDebug(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   /**
    * Each call allocates a new Date set to the current time in milliseconds, so callers never
    * share one mutable instance; every Date method in this class has this same body.
    */
   public Date nowDate(){
      return new Date();
   }
   /**
    * Always ends by throwing: the checked Exception is caught at once and rethrown wrapped in a
    * RuntimeException, so callers need no throws clause and find the decoded message through
    * getCause().
    */
   public void throwError(){
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   public void throwFault(){
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   public Date currentDate(){
      return new Date();
   }
   /**
    * Takes t0 from the clock, then each comparison reads the clock again. Example: t0 = 1000; if
    * the read at the first test gives 1000 it is not lower, and if the read at the second test
    * gives 1001 it is not equal, so the last branch prints.
    */
   public void reportClockDrift(){
      long t0 = System.currentTimeMillis();
      // A read below t0 needs the wall clock to be set back between reads, since currentTimeMillis
      // is not monotonic.
      if (System.currentTimeMillis() < t0) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == t0) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }
   }
   /**
    * Same catch-and-wrap as throwError; the RuntimeException's cause carries the decoded message.
    */
   public void throwFailure(){
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   /**
    * Same three-way clock comparison as reportClockDrift, with a fresh clock read at each test.
    */
   public void reportClockTick(){
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == t0) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }
   }
   public Date createdDate(){
      return new Date();
   }
   public void throwProblem(){
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   public Date dateSnapshot(){
      return new Date();
   }
   public void reportClockDelta(){
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == t0) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }
   }
   public void throwCrash(){
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   public Date todayDate(){
      return new Date();
   }
   public void reportClockStall(){
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == t0) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }
   }
   public Date systemDate(){
      return new Date();
   }
   public void throwAbort(){
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   public void reportClockCheck(){
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == t0) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }
   }
   public void reportClockState(){
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == t0) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }
   }
   public void reportClockRead(){
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == t0) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }
   }
   public void reportClockPoll(){
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == t0) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }
   }
   /**
    * Like the other throw methods, each call creates and wraps a new Exception, so no exception
    * object is shared between calls.
    */
   public void throwException(){
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   public void throwIssue(){
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   public Date instantDate(){
      return new Date();
   }
   public Date freshDate(){
      return new Date();
   }
   public Date stampDate(){
      return new Date();
   }
   public void reportClockSample(){
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == t0) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }
   }
   public void reportClockTrace(){
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == t0) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }
   }
   public Date epochDate(){
      return new Date();
   }
   public Date latestDate(){
      return new Date();
   }
   /**
    * Counts i from 0 to 9 with an empty body and returns nothing; spinTwo and spinThree do the
    * same.
    */
   public void spinOne(){
      for (int i = 0; i < 10; i++) ;
   }
   public void spinTwo(){
      for (int i = 0; i < 10; i++) ;
   }
   public void spinThree(){
      for (int i = 0; i < 10; i++) ;
   }
}
