package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The monitoring core's shared preferences. */
public final class Prefs {
    public final SharedPreferences preferences;

    private Prefs(Context context) {
        preferences = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
    }

    public static final class Holder {
        private static volatile Prefs instance;

        public static Prefs get() {
            if (instance == null) {
                synchronized (Holder.class) {
                    if (instance == null) {
                        instance = new Prefs(FeatureFlags.getAppContext());
                    }
                }
            }
            return instance;
        }
    }
}
