package unnamed;

import android.content.Context;

/** Makes the crash runtime's engine before any parameters are given. */
public final class EngineFactory {

    private EngineFactory() {
    }

    public static Engine create(Context context) {
        return new Engine(context, null, null);
    }
}
