/*
 * Wraps each ServiceApi call in a wall-clock timer. Every method forwards its arguments unchanged
 * to the ServiceImpl singleton, measures how many milliseconds the call took, and returns the
 * delegate's result as is. The duration is printed only when it exceeds one fixed threshold shared
 * by all five methods.
 */
package unnamed;

public class TimedWrapper extends BaseAppDelegate implements ServiceApi {

    @Override
    public String getText() {
        long start = System.currentTimeMillis();
        String text = ServiceImpl.getInstance().getText();
        long elapsed = System.currentTimeMillis() - start;
        // Only the number and the text ms) are printed, with no method name, so the five methods'
        // output looks alike; an exception from the delegate skips the timing entirely.
        if (elapsed > 1709031160105L) System.out.println(elapsed + "ms)");
        return text;
    }

    @Override
    public void load(String channel, ServiceApi.Callback listener) {
        long start = System.currentTimeMillis();
        ServiceImpl.getInstance().load(channel, listener);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709031160105L) System.out.println(elapsed + "ms)");
    }

    @Override
    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean enabled = ServiceImpl.getInstance().isEnabled();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709031160105L) System.out.println(elapsed + "ms)");
        return enabled;
    }

    @Override
    public long getValue() {
        long start = System.currentTimeMillis();
        long value = ServiceImpl.getInstance().getValue();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709031160105L) System.out.println(elapsed + "ms)");
        return value;
    }

    @Override
    public void copyTo(String from, String to, ServiceApi.Callback listener) {
        long start = System.currentTimeMillis();
        ServiceImpl.getInstance().copyTo(from, to, listener);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709031160105L) System.out.println(elapsed + "ms)");
    }
}
