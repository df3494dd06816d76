package unnamed;

/**
 * One trace event of the battery and binder monitors (a kind, whether it counts as the primary
 * state, a value at a time) as the session store keeps it, with the scene, session and tag
 * that the uploader sets.
 */
public final class MethodEvent {
    public long id;
    public boolean primary;
    public long time;
    public String type;
    public boolean traceEnabled;
    public String scene;
    public long value;
    public String session;
    public String tag;
    public long upStartTime;
    public boolean analysed;
    public String extra;

    public MethodEvent(boolean primary, long time, String type, long value) {
        this(primary, time, type, false, null, value, null);
    }

    public MethodEvent(boolean primary, long time, String type, boolean traceEnabled, String scene, long value, String session) {
        this.primary = primary;
        this.time = time;
        this.type = type;
        this.traceEnabled = traceEnabled;
        this.scene = scene;
        this.value = value;
        this.session = session;
    }
}
