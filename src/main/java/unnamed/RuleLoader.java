package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/** Keeps the record rules of the server in preferences, so that they hold from the next start on. */
public final class RuleLoader {
    private static final String PREFS = "monitor_rules";
    private final SharedPreferences prefs;

    public RuleLoader(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored rules, or null. */
    public JSONObject load() {
        try {
            String text = prefs.getString(PREFS, null);
            return text == null ? null : new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    public void save(JSONObject rules) {
        prefs.edit().putString(PREFS, rules.toString()).apply();
    }
}
