/*
 * Builds a report record whose JSON is a fixed object: two decoded key-value pairs plus a nested
 * object with one more pair. shouldSend is always true.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Json 上报任务
 */
public final class JsonReportTask implements JsonRecord2 {

    public final MmapJsonQueue queue;

    public JsonReportTask(MmapJsonQueue queue) {
        this.queue = queue;
    }

    @Override
    public final String getName() {
        return StringDecoder.decode("");
    }

    @Override
    public final JSONObject toJson() {
        try {
            final JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), StringDecoder.decode(""));
            json.put(StringDecoder.decode(""), StringDecoder.decode(""));
            final JSONObject customSection = new JSONObject();
			customSection.put(StringDecoder.decode(""), StringDecoder.decode(""));
			json.put(StringDecoder.decode(""), customSection);
            return json;
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public final boolean shouldSend() {
        return true;
    }

}
