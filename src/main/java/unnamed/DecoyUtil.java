/*
 * Gathers independent static and instance routines with no fields and no calls between them. Eight
 * static methods each print one decoded line. The instance methods fall into four groups: some
 * raise a checked Exception wrapped in a RuntimeException, and some read System.currentTimeMillis
 * several times and print one of three decoded lines depending on how later readings compare with
 * the first. Others return a new Date for the current time, and eight run an empty ten-step loop.
 * With no constructor declared, the default one creates stateless instances.
 */
package unnamed;

import java.util.Date;

public class DecoyUtil
{
    
    /**
     * Sends the decoded text to standard output with a trailing line separator. Nothing is
     * returned and no state changes, so repeated calls just print the line again.
     */
    public static void printNotice(String[] args)
    {
        System.out.println(StringDecoder.decode(""));
    }
    
    public static void showNotice(String[] args)
    {
        System.out.println(StringDecoder.decode(""));
    }
    
    public static void echoNotice(String[] args)
    {
        System.out.println(StringDecoder.decode(""));
    }
    
    public static void logNotice(String[] args)
    {
        System.out.println(StringDecoder.decode(""));
    }
    
    public static void writeNotice(String[] args)
    {
        System.out.println(StringDecoder.decode(""));
    }
    
    /**
     * Prints one decoded line, as printNotice does.
     */
    public static void emitNotice(String[] args)
    {
        System.out.println(StringDecoder.decode(""));
    }
    
    public static void outputNotice(String[] args)
    {
        System.out.println(StringDecoder.decode(""));
    }
    
    public static void displayNotice(String[] args)
    {
        System.out.println(StringDecoder.decode(""));
    }
    
    /**
     * The throw inside the try is caught at once by the catch beside it. What escapes is a
     * RuntimeException carrying the checked Exception as its cause, including one raised by the
     * decode call.
     */
    public void throwWrapped()
    {
        try
        {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    public void rethrowWrapped()
    {
        try
        {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    public void raiseWrapped()
    {
        try
        {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Saves one clock reading, then tests it against a second reading for less-than and a third
     * reading for equality. Example: saved 500, and a second read of 501 skips the first branch. A
     * third read of 501 is not equal to 500, so the last println runs. The equal line needs a read
     * within the same millisecond, and the first line needs the clock to step back.
     */
    public void checkClockDrift()
    {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == currentTimeMillis)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else
        {
            System.out.println(StringDecoder.decode(""));
        }
    }
    
    public void compareClock()
    {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == currentTimeMillis)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else
        {
            System.out.println(StringDecoder.decode(""));
        }
    }
    
    /**
     * A new Date is built from the current time on every call, so two calls return equal or
     * different values depending on whether a millisecond has passed. The instance is not shared.
     */
    public Date currentDate()
    {
        return new Date();
    }
    
    public Date now()
    {
        return new Date();
    }
    
    public Date today()
    {
        return new Date();
    }
    
    public void inspectClock()
    {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == currentTimeMillis)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else
        {
            System.out.println(StringDecoder.decode(""));
        }
    }
    
    public void verifyClock()
    {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == currentTimeMillis)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else
        {
            System.out.println(StringDecoder.decode(""));
        }
    }
    
    /**
     * Ends like throwWrapped: control leaves through the throw in the catch, so the method cannot
     * return normally.
     */
    public void failWrapped()
    {
        try
        {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    public Date getCurrentDate()
    {
        return new Date();
    }
    
    public void testClock()
    {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == currentTimeMillis)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else
        {
            System.out.println(StringDecoder.decode(""));
        }
    }
    
    public Date newDate()
    {
        return new Date();
    }
    
    public void wrapAndThrow()
    {
        try
        {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    public void wrapAndRaise()
    {
        try
        {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    public Date createDate()
    {
        return new Date();
    }
    
    /**
     * Follows the same ordering as checkClockDrift. Exactly one of the if, else-if and else bodies
     * runs, so each call prints exactly one of the three lines.
     */
    public void probeClock()
    {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == currentTimeMillis)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else
        {
            System.out.println(StringDecoder.decode(""));
        }
    }
    
    public Date makeDate()
    {
        return new Date();
    }
    
    /**
     * Like currentDate, returns a fresh Date, so a caller may modify it without affecting later
     * calls.
     */
    public Date dateNow()
    {
        return new Date();
    }
    
    public void examineClock()
    {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == currentTimeMillis)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else
        {
            System.out.println(StringDecoder.decode(""));
        }
    }
    
    public void throwRuntimeFailure()
    {
        try
        {
            throw new Exception(StringDecoder.decode(""));
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    public void sampleClock()
    {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == currentTimeMillis)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else
        {
            System.out.println(StringDecoder.decode(""));
        }
    }
    
    /**
     * The equality branch is reachable because System.currentTimeMillis has millisecond
     * resolution, so two reads in the same millisecond compare equal.
     */
    public void auditClock()
    {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == currentTimeMillis)
        {
            System.out.println(StringDecoder.decode(""));
        }
        else
        {
            System.out.println(StringDecoder.decode(""));
        }
    }
    
    /**
     * Runs ten passes with i from 0 to 9 and an empty body. There is no sleep or wait, so the
     * method blocks for no fixed time and changes no state.
     */
    public void spinDelay()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
    
    public void spin()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
    
    public void busyLoop()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
    
    public void idleLoop()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
    
    public void loopBriefly()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
    
    public void countToTen()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
    
    public void shortSpin()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
    
    /**
     * Performs the same ten empty iterations and signals nothing outside itself.
     */
    public void tick()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
    
}
