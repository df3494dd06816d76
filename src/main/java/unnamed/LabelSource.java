package unnamed;

import org.json.JSONObject;

/** A labelled event: its label and data. */
public final class LabelSource implements JsonRecord2 {
    public final String label;
    public final JSONObject data;

    public LabelSource(String label, JSONObject data) {
        this.label = label;
        this.data = data;
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public JSONObject toJson() {
        return data;
    }
}
