package unnamed;

import java.util.HashMap;

/** Adds the headers that every AppLog request carries. */
public final class HeaderBuilder {

    private HeaderBuilder() {
    }

    public static HashMap<String, String> addCommonHeaders(HashMap<String, String> headers, AppLogImpl appLog) {
        headers.put("Content-Type", "application/json; charset=utf-8");
        if (appLog.appLogId != null) {
            headers.put("aid", appLog.appLogId);
        }
        return headers;
    }
}
