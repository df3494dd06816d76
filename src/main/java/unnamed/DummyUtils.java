/*
 * Groups helpers with no fields: static show methods printing one decoded string, Date methods
 * returning a new Date for the current moment, fail methods that always end in a RuntimeException
 * wrapping a checked Exception, log methods choosing among three decoded messages by comparing
 * fresh clock reads against an initial one, and wait methods running a ten-step empty loop. No
 * member calls another, so each method works alone; all output and exception text comes from
 * StringDecoder.decode.
 */
package unnamed;

import java.util.Date;

public class DummyUtils {
   /**
    * Ignores args, so null is accepted; prints the decoded string plus a line separator to
    * System.out, as each show method here does.
    */
   static public void showLine(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   static public void showTitle(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   static public void showMark(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   static public void showText(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   static public void showTag(String[] args) {
      System.out.println(StringDecoder.decode(""));
   }

   /**
    * Returns a new Date holding the current time; each Date method in this class has the same
    * body, so two calls give distinct objects.
    */
   public Date originDate(){
      return new Date();
   }
   /**
    * Reads t0, then reads the clock again at each test: lower than t0 prints the first message,
    * equal prints the second, anything else the third. Example: t0 = 500, first test read 500,
    * second test read 500 gives the middle branch.
    */
   public void logTimeDrift(){
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == t0) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }
   }
   public Date cacheDate(){
      return new Date();
   }
   /**
    * Wraps the decoded-message Exception in a RuntimeException, so the method never returns
    * normally and callers need not declare a checked exception.
    */
   public void failOnce(){
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   /**
    * Same logic as logTimeDrift; each comparison triggers its own clock read.
    */
   public void logTimeLag(){
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == t0) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }
   }
   public void logTimeTick(){
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == t0) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }
   }
   public Date currentDate(){
      return new Date();
   }
   public Date slotDate(){
      return new Date();
   }
   public void logTimeCheck(){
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
    * Identical to failOnce; every fail method here throws a new RuntimeException per call.
    */
   public void failTwice(){
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   public void logTimeStep(){
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == t0) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }
   }
   public void failThrice(){
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   public Date closeDate(){
      return new Date();
   }
   public Date lastDate(){
      return new Date();
   }
   public Date nowDate(){
      return new Date();
   }
   /**
    * Like the other log methods, prints exactly one line per call, since the branches are
    * exclusive.
    */
   public void logTimeOffset(){
      long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
         System.out.println(StringDecoder.decode(""));
      } else if (System.currentTimeMillis() == t0) {
         System.out.println(StringDecoder.decode(""));
      } else {
         System.out.println(StringDecoder.decode(""));
      }
   }
   public void failQuiet(){
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   public Date pendingDate(){
      return new Date();
   }
   public Date recentDate(){
      return new Date();
   }
   public void failHard(){
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   public Date resetDate(){
      return new Date();
   }
   public Date tailDate(){
      return new Date();
   }
   public void failLoud(){
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   public void failSoft(){
      try {
         throw new Exception(StringDecoder.decode(""));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   public Date stampDate(){
      return new Date();
   }
   /**
    * Loops i from 0 to 9 with an empty body; the other wait methods are the same and return
    * without side effects.
    */
   public void waitShort(){
      for (int i = 0; i < 10; i++) ;
   }
   public void waitLong(){
      for (int i = 0; i < 10; i++) ;
   }
   public void waitYield(){
      for (int i = 0; i < 10; i++) ;
   }
   public void waitBrief(){
      for (int i = 0; i < 10; i++) ;
   }
   public void waitIdle(){
      for (int i = 0; i < 10; i++) ;
   }
   public void waitCycle(){
      for (int i = 0; i < 10; i++) ;
   }
   public void waitSpin(){
      for (int i = 0; i < 10; i++) ;
   }
   public void waitTick(){
      for (int i = 0; i < 10; i++) ;
   }
   public void waitRetry(){
      for (int i = 0; i < 10; i++) ;
   }
   public void waitPause(){
      for (int i = 0; i < 10; i++) ;
   }
}
