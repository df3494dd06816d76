package unnamed;

/** One counted or timed event of the monitors (foreground switch, alarm, binder call), kept by SessionStore. */
public class MethodEvent {
    public long id;
    public boolean primary;
    public long time;
    public String type;
    public long value;
    public String session;
    public long upStartTime;
    public boolean traceEnabled;
    public String scene;
    public boolean analysed;
    public String tag;
    public String extra;

    public MethodEvent(boolean primary, long time, String type, long value) {
        this.primary = primary;
        this.time = time;
        this.type = type;
        this.value = value;
    }

    public MethodEvent(boolean primary, long time, String type, boolean traceEnabled, String scene, long value, String session) {
        this(primary, time, type, value);
        this.traceEnabled = traceEnabled;
        this.scene = scene;
        this.session = session;
    }
}
