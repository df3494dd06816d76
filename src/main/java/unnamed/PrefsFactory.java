package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Opens the AppLog engine's preferences files. */
public final class PrefsFactory {

    private PrefsFactory() {
    }

    public static SharedPreferences create(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
