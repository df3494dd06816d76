package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Shared preferences that several processes of the app read and write. */
public final class CrossProcessPreferences {
    @SuppressWarnings("deprecation")
    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }
}
