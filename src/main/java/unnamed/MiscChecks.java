package unnamed;

/**
 * Holds static print helpers and instance methods that read the system clock, build Date values or
 * throw wrapped exceptions; with no fields, instances keep no state, and each result depends only
 * on the clock and on StringDecoder.decode.
 */
public class MiscChecks {

    /**
     * Passes an empty literal to StringDecoder.decode and prints the returned text on its own
     * line; printSecond through printFifth repeat this exact sequence.
     */
    public static void printFirst(String[] argv)
    {
        // The decode call finishes before anything is printed, so an exception from decode leaves
        // standard output untouched.
        String msg = StringDecoder.decode("");
        // println(String) writes the text and then a line separator, and a null argument prints as
        // the word null.
        System.out.println(msg);
    }


    /**
     * Same decode-then-print sequence as printFirst.
     */
    public static void printSecond(String[] argv)
    {
        String msg = StringDecoder.decode("");
        System.out.println(msg);
    }


    /**
     * Same decode-then-print sequence as printFirst.
     */
    public static void printThird(String[] argv)
    {
        String msg = StringDecoder.decode("");
        System.out.println(msg);
    }


    /**
     * Same decode-then-print sequence as printFirst.
     */
    public static void printFourth(String[] argv)
    {
        String msg = StringDecoder.decode("");
        System.out.println(msg);
    }


    /**
     * Same decode-then-print sequence as printFirst.
     */
    public static void printFifth(String[] argv)
    {
        String msg = StringDecoder.decode("");
        System.out.println(msg);
    }


    /**
     * The checked Exception is caught at once by the catch below, so the try never completes
     * normally and the method always ends by throwing a RuntimeException.
     */
    public void throwWrappedException1()
    {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            // Passing ex as the cause keeps the decoded message reachable through getCause(), and
            // because the thrown type is unchecked, callers need no throws clause.
            RuntimeException rex = new RuntimeException(ex);
            throw rex;
        }
    }


    /**
     * Each call builds a new Date holding the current time in milliseconds, so two calls return
     * distinct mutable objects and changing one leaves later results unaffected.
     */
    public java.util.Date getDate()
    {
        java.util.Date date = new java.util.Date();
        return date;
    }


    /**
     * Same throw-and-wrap sequence as throwWrappedException1.
     */
    public void throwWrappedException2()
    {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            throw rex;
        }
    }


    /**
     * Reads the clock into start, then reads it afresh inside each condition, so the branch chosen
     * can rest on up to three separate reads.
     */
    public void checkClockDriftA()
    {
        // With start at 1000, a first comparison read of 1000 is not below it, so evaluation moves
        // on and reads the clock a third time for the equality test.
        long start = System.currentTimeMillis();

        // Check to see if the date has moved back in time
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        }

        else if(System.currentTimeMillis() == start)
        {
            // Reached only when the previous read was not below start and the new read equals it
            // exactly, for example reads of 1000 and 1000 against a start of 1000.
            System.out.println(StringDecoder.decode(""));
        }
        else
        {
            // Taken whenever the equality read differs from start in either direction, so a read
            // of 999 following a read of 1000 also lands here rather than in the first branch.
            System.out.println(StringDecoder.decode(""));
        }
    }


    /**
     * Same as getDate: a new Date for the current instant on each call.
     */
    public java.util.Date getNow()
    {
        java.util.Date date = new java.util.Date();
        return date;
    }


    /**
     * Same as getDate: a new Date for the current instant on each call.
     */
    public java.util.Date getTimestamp()
    {
        java.util.Date date = new java.util.Date();
        return date;
    }


    /**
     * Same throw-and-wrap sequence as throwWrappedException1.
     */
    public void throwWrappedException3()
    {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            throw rex;
        }
    }


    /**
     * Same as getDate: a new Date for the current instant on each call.
     */
    public java.util.Date getDate2()
    {
        java.util.Date date = new java.util.Date();
        return date;
    }


    /**
     * Follows the same three-read comparison as checkClockDriftA.
     */
    public void checkClockDriftB()
    {
        long start = System.currentTimeMillis();

        // Check to see if the date has moved back in time
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        }

        else if(System.currentTimeMillis() == start)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else
        {
            System.out.println(StringDecoder.decode(""));
        }
    }


    /**
     * Follows the same three-read comparison as checkClockDriftA.
     */
    public void checkClockDriftC()
    {
        long start = System.currentTimeMillis();

        // Check to see if the date has moved back in time
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        }

        else if(System.currentTimeMillis() == start)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else
        {
            System.out.println(StringDecoder.decode(""));
        }
    }


    /**
     * Follows the same three-read comparison as checkClockDriftA.
     */
    public void checkClockDriftD()
    {
        long start = System.currentTimeMillis();

        // Check to see if the date has moved back in time
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        }

        else if(System.currentTimeMillis() == start)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else
        {
            System.out.println(StringDecoder.decode(""));
        }
    }


    /**
     * Follows the same three-read comparison as checkClockDriftA.
     */
    public void checkClockDriftE()
    {
        long start = System.currentTimeMillis();

        // Check to see if the date has moved back in time
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        }

        else if(System.currentTimeMillis() == start)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else
        {
            System.out.println(StringDecoder.decode(""));
        }
    }


    /**
     * Same throw-and-wrap sequence as throwWrappedException1.
     */
    public void throwWrappedException4()
    {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            throw rex;
        }
    }


    /**
     * Follows the same three-read comparison as checkClockDriftA.
     */
    public void checkClockDriftF()
    {
        long start = System.currentTimeMillis();

        // Check to see if the date has moved back in time
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        }

        else if(System.currentTimeMillis() == start)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else
        {
            System.out.println(StringDecoder.decode(""));
        }
    }


    /**
     * Same throw-and-wrap sequence as throwWrappedException1.
     */
    public void throwWrappedException5()
    {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            throw rex;
        }
    }


    /**
     * Same throw-and-wrap sequence as throwWrappedException1.
     */
    public void throwWrappedException6()
    {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            throw rex;
        }
    }


    /**
     * Same as getDate: a new Date for the current instant on each call.
     */
    public java.util.Date getDate3()
    {
        java.util.Date date = new java.util.Date();
        return date;
    }


    /**
     * Same throw-and-wrap sequence as throwWrappedException1.
     */
    public void throwWrappedException7()
    {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            throw rex;
        }
    }


    /**
     * Same throw-and-wrap sequence as throwWrappedException1.
     */
    public void throwWrappedException8()
    {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            throw rex;
        }
    }


    /**
     * Follows the same three-read comparison as checkClockDriftA.
     */
    public void checkClockDriftG()
    {
        long start = System.currentTimeMillis();

        // Check to see if the date has moved back in time
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        }

        else if(System.currentTimeMillis() == start)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else
        {
            System.out.println(StringDecoder.decode(""));
        }
    }


    /**
     * Follows the same three-read comparison as checkClockDriftA.
     */
    public void checkClockDriftH()
    {
        long start = System.currentTimeMillis();

        // Check to see if the date has moved back in time
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        }

        else if(System.currentTimeMillis() == start)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else
        {
            System.out.println(StringDecoder.decode(""));
        }
    }


    /**
     * Same throw-and-wrap sequence as throwWrappedException1.
     */
    public void throwWrappedException9()
    {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            throw rex;
        }
    }


    /**
     * Same throw-and-wrap sequence as throwWrappedException1.
     */
    public void throwWrappedException10()
    {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            throw rex;
        }
    }


    /**
     * Same as getDate: a new Date for the current instant on each call.
     */
    public java.util.Date getDateValue()
    {
        java.util.Date date = new java.util.Date();
        return date;
    }


    /**
     * Follows the same three-read comparison as checkClockDriftA.
     */
    public void checkClockDriftI()
    {
        long start = System.currentTimeMillis();

        // Check to see if the date has moved back in time
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        }

        else if(System.currentTimeMillis() == start)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else
        {
            System.out.println(StringDecoder.decode(""));
        }
    }


    public void spinWait1()
    {
        // The semicolon after the header is the whole loop body, so the method only steps i from 0
        // to 10 and returns, touching no field or argument.
        for(int i = 0; i < 10; i++);
    }


    /**
     * Same empty ten-step loop as spinWait1.
     */
    public void spinWait2()
    {
        for(int i = 0; i < 10; i++);
    }


    /**
     * Same empty ten-step loop as spinWait1.
     */
    public void spinWait3()
    {
        for(int i = 0; i < 10; i++);
    }


    /**
     * Same empty ten-step loop as spinWait1.
     */
    public void spinWait4()
    {
        for(int i = 0; i < 10; i++);
    }


    /**
     * Same empty ten-step loop as spinWait1.
     */
    public void spinWait5()
    {
        for(int i = 0; i < 10; i++);
    }


    /**
     * Same empty ten-step loop as spinWait1.
     */
    public void spinWait6()
    {
        for(int i = 0; i < 10; i++);
    }


    /**
     * Same empty ten-step loop as spinWait1.
     */
    public void spinWait7()
    {
        for(int i = 0; i < 10; i++);
    }


    /**
     * Same empty ten-step loop as spinWait1.
     */
    public void spinWait8()
    {
        for(int i = 0; i < 10; i++);
    }


    /**
     * Same empty ten-step loop as spinWait1.
     */
    public void spinWait9()
    {
        for(int i = 0; i < 10; i++);
    }


    /**
     * Same empty ten-step loop as spinWait1.
     */
    public void spinWait10()
    {
        for(int i = 0; i < 10; i++);
    }


}
