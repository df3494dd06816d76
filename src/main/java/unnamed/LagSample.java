package unnamed;

import org.json.JSONObject;

/** One main-looper message as the lag monitor samples it: its times, the stacks taken while it ran, and what it reports. */
public final class LagSample {
    public long uptimeStart;
    public long uptimeEnd = -1;
    public long wallStart;
    public long startTime;
    public long endTime;
    public String statLine;
    public String topActivity;
    public String sceneName;
    public String stackText;
    public StackTraceElement[] mainStack;
    public StackTraceElement[] laterStack;
    public JSONObject memoryJson;
    public JSONObject snapshot;
    public JSONObject extras;
    public boolean stackCaptured;

    public LagSample(long uptimeStart) {
        this.uptimeStart = uptimeStart;
    }

    /** A copy for the report, so that the next message can fill this sample again. */
    public LagSample copy() {
        LagSample copy = new LagSample(uptimeStart);
        copy.uptimeEnd = uptimeEnd;
        copy.wallStart = wallStart;
        copy.startTime = startTime;
        copy.endTime = endTime;
        copy.statLine = statLine;
        copy.topActivity = topActivity;
        copy.sceneName = sceneName;
        copy.stackText = stackText;
        copy.mainStack = mainStack;
        copy.laterStack = laterStack;
        copy.memoryJson = memoryJson;
        copy.snapshot = snapshot;
        copy.extras = extras;
        copy.stackCaptured = stackCaptured;
        return copy;
    }
}
