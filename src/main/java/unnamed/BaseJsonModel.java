package unnamed;

import org.json.JSONObject;

/** A hooked call's record: what was called, when it began and ended, on which thread, from where. */
public abstract class BaseJsonModel {
    public int flags;
    public String tag;
    public long startTime;
    public long endTime;
    public StackTraceElement[] stackTrace;
    public String threadName;
    public int status;
    public String topActivity;
    public String methodName;
    public String sessionId;
    public String activityName;

    /** The caller's stack, one frame a line. */
    public String computedValue() {
        if (stackTrace == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : stackTrace) {
            sb.append(element).append('\n');
        }
        return sb.toString();
    }

    public abstract JSONObject toJson();
}
