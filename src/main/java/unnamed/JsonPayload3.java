package unnamed;

import org.json.JSONObject;

/** A performance record: its base and header parts and its kind. */
public abstract class JsonPayload3 implements JsonRecord2 {
    @Override
    public abstract boolean isValid();

    public abstract JSONObject buildHeaderInfo();

    public abstract String getTypeName();

    public abstract JSONObject buildBaseInfo();

    @Override
    public String getName() {
        return getTypeName();
    }
}
