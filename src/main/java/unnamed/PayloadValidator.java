package unnamed;

import org.json.JSONObject;

/**
 * Checks each record against the rules that the server hands out with its upload answers: a rule maps a
 * record type to 0 (drop) or 1 (keep); types without a rule are kept.
 */
public final class PayloadValidator {
    private static final PayloadValidator INSTANCE = new PayloadValidator();
    private volatile JSONObject rules;
    /** Keeps the rules across starts. */
    public RuleLoader ruleLoader;

    public boolean validate(JSONObject record, String context) {
        JSONObject current = rules;
        if (record == null) {
            return false;
        }
        return current == null || current.optInt(record.optString(StringDecoder.decode("")), 1) != 0;
    }

    /** Takes new rules; {@code replace} false merges them into the ones held. */
    public synchronized void update(JSONObject newRules, boolean replace) {
        if (newRules == null) {
            return;
        }
        if (replace || rules == null) {
            rules = newRules;
        } else {
            try {
                com.bytedance.apm.util.g.juejin(rules, newRules);
            } catch (org.json.JSONException ignored) {
            }
        }
        if (ruleLoader != null) {
            ruleLoader.save(rules);
        }
    }

    public static final class Holder {
        public static PayloadValidator get() {
            return INSTANCE;
        }
    }

    public static final class Provider {
        public static PayloadValidator getValidator() {
            return INSTANCE;
        }
    }

    public static final class Settings {
        public static PayloadValidator instance() {
            return INSTANCE;
        }
    }
}
