/*
 * Groups small helpers that share no state. Static printers ignore their arguments and print one
 * decoded message. Clock checks print one of three messages depending on how fresh clock readings
 * compare with a start reading. The empty counting loops do nothing, the throwing methods always
 * raise an unchecked wrapper around a checked Exception, and the remaining methods return a new
 * Date for the current moment.
 */
package unnamed;

import java.util.Date;

public class TimingHelper2 {
  /**
   * args is never read, so null, empty or filled arrays all behave the same.
   */
  public static void printMessage1(String[] args){
    System.out.println(StringDecoder.decode(""));
  }
  public void clockCheck2(){
    // Each condition below reads the clock again, so the equality check uses a later reading than
    // the less-than check.
    long start=start=System.currentTimeMillis();
    // A reading below start can occur only if the wall clock is set back after start was taken.
    if (System.currentTimeMillis()<start){
      System.out.println(StringDecoder.decode(""));
    } else {
      if (System.currentTimeMillis()==start){
        System.out.println(StringDecoder.decode(""));
      } else {
        // Reached when the third reading differs from start; the first check ruled out only a
        // backward second reading.
        System.out.println(StringDecoder.decode(""));
      }
    }
  }
  public void spin1(){
    // Counts i from 0 to 9 with an empty body; nothing is returned and no field changes.
    for(int i=0;i<10;i++){}
  }
  public void spin2(){
    for(int i=0;i<10;i++){}
  }
  public void spin3(){
    for(int i=0;i<10;i++){}
  }
  public void spin4(){
    for(int i=0;i<10;i++){}
  }
  public void spin5(){
    for(int i=0;i<10;i++){}
  }
  public void spin6(){
    for(int i=0;i<10;i++){}
  }
  public void throwError1(){
    // The checked Exception is thrown and caught at once. Callers get a RuntimeException whose
    // getCause is that Exception and need no throws clause.
    try{
      throw new Exception(StringDecoder.decode(""));
    }catch (Exception ex){
      throw new RuntimeException(ex);
    }
  }
  public void throwError2(){
    try{
      throw new Exception(StringDecoder.decode(""));
    }catch (Exception ex){
      throw new RuntimeException(ex);
    }
  }
  public void clockCheck1(){
    long start=start=System.currentTimeMillis();
    if (System.currentTimeMillis()<start){
      System.out.println(StringDecoder.decode(""));
    } else {
      if (System.currentTimeMillis()==start){
        System.out.println(StringDecoder.decode(""));
      } else {
        System.out.println(StringDecoder.decode(""));
      }
    }
  }
  public static void printMessage4(String[] args){
    System.out.println(StringDecoder.decode(""));
  }
  public static void printMessage5(String[] args){
    System.out.println(StringDecoder.decode(""));
  }
  public static void printMessage7(String[] args){
    System.out.println(StringDecoder.decode(""));
  }
  public static void printMessage6(String[] args){
    System.out.println(StringDecoder.decode(""));
  }
  public static void printMessage8(String[] args){
    System.out.println(StringDecoder.decode(""));
  }
  public static void printMessage9(String[] args){
    System.out.println(StringDecoder.decode(""));
  }
  public static void printMessage10(String[] args){
    System.out.println(StringDecoder.decode(""));
  }
  public Date currentDate1(){
    // Each call allocates a separate Date set to the current time in milliseconds, so callers can
    // modify it without affecting other calls.
    Date date = new Date();
    return date;
  }
  public void clockCheck3(){
    long start=start=System.currentTimeMillis();
    if (System.currentTimeMillis()<start){
      System.out.println(StringDecoder.decode(""));
    } else {
      if (System.currentTimeMillis()==start){
        System.out.println(StringDecoder.decode(""));
      } else {
        System.out.println(StringDecoder.decode(""));
      }
    }
  }
  public Date currentDate2(){
    Date date = new Date();
    return date;
  }
  public void clockCheck4(){
    // If both later readings land in the same millisecond as start, the middle message is printed.
    long start=start=System.currentTimeMillis();
    if (System.currentTimeMillis()<start){
      System.out.println(StringDecoder.decode(""));
    } else {
      if (System.currentTimeMillis()==start){
        System.out.println(StringDecoder.decode(""));
      } else {
        System.out.println(StringDecoder.decode(""));
      }
    }
  }
  public Date currentDate4(){
    Date date = new Date();
    return date;
  }
  public void clockCheck5(){
    // Uses the same three-way comparison; which branch runs depends only on clock timing, not on
    // any input.
    long start=start=System.currentTimeMillis();
    if (System.currentTimeMillis()<start){
      System.out.println(StringDecoder.decode(""));
    } else {
      if (System.currentTimeMillis()==start){
        System.out.println(StringDecoder.decode(""));
      } else {
        System.out.println(StringDecoder.decode(""));
      }
    }
  }
  public void clockCheck6(){
    long start=start=System.currentTimeMillis();
    if (System.currentTimeMillis()<start){
      System.out.println(StringDecoder.decode(""));
    } else {
      if (System.currentTimeMillis()==start){
        System.out.println(StringDecoder.decode(""));
      } else {
        System.out.println(StringDecoder.decode(""));
      }
    }
  }
  public void clockCheck7(){
    long start=start=System.currentTimeMillis();
    if (System.currentTimeMillis()<start){
      System.out.println(StringDecoder.decode(""));
    } else {
      if (System.currentTimeMillis()==start){
        System.out.println(StringDecoder.decode(""));
      } else {
        System.out.println(StringDecoder.decode(""));
      }
    }
  }
  public void clockCheck8(){
    long start=start=System.currentTimeMillis();
    if (System.currentTimeMillis()<start){
      System.out.println(StringDecoder.decode(""));
    } else {
      if (System.currentTimeMillis()==start){
        System.out.println(StringDecoder.decode(""));
      } else {
        System.out.println(StringDecoder.decode(""));
      }
    }
  }
  public void clockCheck9(){
    long start=start=System.currentTimeMillis();
    if (System.currentTimeMillis()<start){
      System.out.println(StringDecoder.decode(""));
    } else {
      if (System.currentTimeMillis()==start){
        System.out.println(StringDecoder.decode(""));
      } else {
        System.out.println(StringDecoder.decode(""));
      }
    }
  }
  public void clockCheck10(){
    long start=start=System.currentTimeMillis();
    if (System.currentTimeMillis()<start){
      System.out.println(StringDecoder.decode(""));
    } else {
      if (System.currentTimeMillis()==start){
        System.out.println(StringDecoder.decode(""));
      } else {
        System.out.println(StringDecoder.decode(""));
      }
    }
  }
  /**
   * Takes no input and leaves no trace, like the other spin methods.
   */
  public void spin7(){
    for(int i=0;i<10;i++){}
  }
  public void spin8(){
    for(int i=0;i<10;i++){}
  }
  public void spin9(){
    for(int i=0;i<10;i++){}
  }
  /**
   * Every call ends in the RuntimeException; no path returns normally.
   */
  public void throwError3(){
    try{
      throw new Exception(StringDecoder.decode(""));
    }catch (Exception ex){
      throw new RuntimeException(ex);
    }
  }
  public void throwError4(){
    try{
      throw new Exception(StringDecoder.decode(""));
    }catch (Exception ex){
      throw new RuntimeException(ex);
    }
  }
  /**
   * Each call builds a new pair of exceptions, so stack traces point at this method.
   */
  public void throwError5(){
    try{
      throw new Exception(StringDecoder.decode(""));
    }catch (Exception ex){
      throw new RuntimeException(ex);
    }
  }
  public void throwError6(){
    try{
      throw new Exception(StringDecoder.decode(""));
    }catch (Exception ex){
      throw new RuntimeException(ex);
    }
  }
  public void throwError7(){
    try{
      throw new Exception(StringDecoder.decode(""));
    }catch (Exception ex){
      throw new RuntimeException(ex);
    }
  }
  /**
   * The returned Date is mutable, so a holder that calls setTime changes what every other holder
   * of that same instance sees.
   */
  public Date currentDate6(){
    Date date = new Date();
    return date;
  }
  public Date currentDate5(){
    Date date = new Date();
    return date;
  }
  /**
   * The time reflects the moment of the call, so two calls in quick succession can return equal
   * times.
   */
  public Date currentDate3(){
    Date date = new Date();
    return date;
  }
}
