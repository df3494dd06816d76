/*
 * Serialises the inherited fields of a record, plus the value of computedValue, in one of two
 * forms. One form is a JSONObject with eight entries under decoded keys. The other is a single
 * line of text.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class JsonRecord extends BaseJsonModel {

    @Nullable
    public final JSONObject toJson() {
        try {
            JSONObject result = new JSONObject();
            result.put(StringDecoder.decode(""), flags);
            result.put(StringDecoder.decode(""), tag);
            result.put(StringDecoder.decode(""), startTime);
            result.put(StringDecoder.decode(""), endTime);
            result.put(StringDecoder.decode(""), threadName);
            result.put(StringDecoder.decode(""), computedValue());
            result.put(StringDecoder.decode(""), status);
            result.put(StringDecoder.decode(""), topActivity);
            return result;
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final String toString() {
        // Labels and field values alternate, with a decoded label before each value and one more
        // before topActivity.
        StringBuilder sb = new StringBuilder(StringDecoder.decode("")).append(flags)
                .append(StringDecoder.decode("")).append(tag)
                .append(StringDecoder.decode("")).append(startTime)
                .append(StringDecoder.decode("")).append(endTime)
                .append(StringDecoder.decode("")).append(threadName)
                .append(StringDecoder.decode("")).append(computedValue())
                .append(StringDecoder.decode("")).append(status)
                .append(StringDecoder.decode(""));
        // A null topActivity is written as an empty string instead of the text null that append
        // would produce; the other fields are appended as they are.
        sb.append(topActivity != null ? topActivity : "");
        sb.append('}');
        return sb.toString();
    }
}
