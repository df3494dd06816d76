/*
 * Wraps four QueryGateway calls with wall-clock timing, passing arguments through unchanged and
 * returning the query result as is. Each method reads the time before and after its call and
 * prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import java.util.List;

public class TimedDelegate {

    public static int queryWithTiming(String first, String second, String third, boolean firstFlag, boolean secondFlag) {
        long start = System.currentTimeMillis();
        // An exception from the gateway propagates, and no timing line is printed then.
        int result = QueryGateway.getInstance().query(first, second, third, firstFlag, secondFlag);
        long elapsed = System.currentTimeMillis() - start;
        // Elapsed milliseconds are compared with a fixed long literal; the other three methods use
        // the same value.
        if (elapsed > 1709031159964L) System.out.println(elapsed + "ms)");
        return result;
    }

    public static void updateWithTiming(String first, String second, String third, int number, String fourth) {
        long start = System.currentTimeMillis();
        QueryGateway.getInstance().update(first, second, third, number, fourth);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709031159964L) System.out.println(elapsed + "ms)");
    }

    public static void deleteWithTiming(String first, String second, String third) {
        long start = System.currentTimeMillis();
        QueryGateway.getInstance().delete(first, second, third);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709031159964L) System.out.println(elapsed + "ms)");
    }

    public static void batchWithTiming(int first, int second, int third, List<String> items) {
        long start = System.currentTimeMillis();
        QueryGateway.getInstance().batch(first, second, third, items);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709031159964L) System.out.println(elapsed + "ms)");
    }
}
