package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The header of a batch: the app's header with the extra values of the batch's session added. */
public final class ExtraInfoBuilder {
    private ExtraInfoBuilder() {
    }

    public static JSONObject build(JSONObject header, MethodEvent session) throws JSONException {
        if (session != null && session.extra != null && !session.extra.isEmpty()) {
            com.bytedance.apm.util.g.juejin(header, new JSONObject(session.extra));
        }
        return header;
    }
}
