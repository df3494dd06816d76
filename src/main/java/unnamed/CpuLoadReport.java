package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** The CPU monitor's report of a high load: the average and the peak, the hot threads and their stacks, why. */
public final class CpuLoadReport implements JsonRecord2 {
    private final double average;
    private final double max;
    private final List<CpuThreadInfo> threads;
    private final String reason;
    private final boolean foreground;

    public CpuLoadReport(double average, double max, List<CpuThreadInfo> threads, String reason, boolean foreground) {
        this.average = average;
        this.max = max;
        this.threads = threads;
        this.reason = reason;
        this.foreground = foreground;
    }

    @Override
    public String getType() {
        return StringDecoder.decode("");
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONArray list = new JSONArray();
            for (CpuThreadInfo thread : threads) {
                list.put(new JSONObject().put(StringDecoder.decode(""), thread.name)
                        .put(StringDecoder.decode(""), thread.cpuText).put(StringDecoder.decode(""), thread.stack));
            }
            return new JSONObject().put(StringDecoder.decode(""), average).put(StringDecoder.decode(""), max)
                    .put(StringDecoder.decode(""), list).put(StringDecoder.decode(""), reason)
                    .put(StringDecoder.decode(""), foreground);
        } catch (JSONException e) {
            return null;
        }
    }
}
