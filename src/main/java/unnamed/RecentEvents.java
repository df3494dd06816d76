package unnamed;

import java.util.LinkedList;

import org.json.JSONObject;

/** The last reported events, at most {@link #maxSize}. */
public final class RecentEvents {
    public final LinkedList<JSONObject> items = new LinkedList<>();
    public int maxSize = 20;
}
