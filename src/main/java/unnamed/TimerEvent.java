package unnamed;

import com.bytedance.dd.cc.cc.b;

/** A timing: its kind and when it began and ended (ms). */
public final class TimerEvent {
    private final b type;
    public final long startMs;
    public final long endMs;

    public TimerEvent(b type, long startMs, long endMs) {
        this.type = type;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public b getType() {
        return type;
    }
}
