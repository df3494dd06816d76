package unnamed;

import android.content.Context;
import android.util.Log;

/** Stand-in for the ad SDK's native library (stubs/, see README): nothing native is loaded; the start is logged. */
public final class NativeBridge {

    private NativeBridge() {
    }

    public static void start(Context context, String value) {
        Log.d("NativeBridge", "start " + value);
    }
}
