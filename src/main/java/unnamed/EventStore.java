package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/** Keeps values by key in one of the app's preference files. */
public final class EventStore {

    private EventStore() {
    }

    /** Writes all the values into the preference file of that name. */
    public static void saveAll(Context context, String name, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
