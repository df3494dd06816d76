package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Preferences that the app's processes share. */
public final class CrossProcessPreferences {
    private CrossProcessPreferences() {
    }

    @SuppressWarnings("deprecation")
    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }
}
