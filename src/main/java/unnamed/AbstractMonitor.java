package unnamed;

import com.bytedance.apm6.ee.ee.h;

/** The base of the abnormality monitors: the context of their round, start, stop and the app's side. */
public abstract class AbstractMonitor {
    public final MonitorContext context;
    public volatile boolean running;
    public volatile boolean foreground;

    protected AbstractMonitor(MonitorContext context) {
        this.context = context;
    }

    public abstract h getType();

    public void start(MonitorConfig3 config, boolean foreground) {
        this.running = true;
        this.foreground = foreground;
        context.resume();
    }

    public void stop() {
        running = false;
    }

    /** The app went to the front (true) or the back. */
    public void setBackground(boolean foreground) {
        this.foreground = foreground;
    }

    public void log(String message) {
        if (DebugConfig.isDebug()) {
            Logger7.debug(String.valueOf(getType()), message);
        }
    }
}
