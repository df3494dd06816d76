package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class JsonRecord extends BaseJsonModel {

    public int sequence;
    public String label;

    @Nullable
    public final JSONObject toJson() {
        try {
            JSONObject result = new JSONObject();
            result.put(StringDecoder.decode(""), sequence);
            result.put(StringDecoder.decode(""), label);
            result.put(StringDecoder.decode(""), origin);
            result.put(StringDecoder.decode(""), target);
            result.put(StringDecoder.decode(""), reason);
            result.put(StringDecoder.decode(""), computedValue());
            result.put(StringDecoder.decode(""), scene);
            result.put(StringDecoder.decode(""), extras);
            return result;
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringDecoder.decode("")).append(sequence)
                .append(StringDecoder.decode("")).append(label)
                .append(StringDecoder.decode("")).append(origin)
                .append(StringDecoder.decode("")).append(target)
                .append(StringDecoder.decode("")).append(reason)
                .append(StringDecoder.decode("")).append(computedValue())
                .append(StringDecoder.decode("")).append(scene)
                .append(StringDecoder.decode(""));
        sb.append(extras != null ? extras.toString() : "");
        sb.append('}');
        return sb.toString();
    }
}
