package unnamed;

import android.util.Log;

/** Stand-in for the ad SDK's signal channel to its ad networks (stubs/, see README): no network is reached, the signal is logged. */
public final class SignalDispatcher {

    private SignalDispatcher() {
    }

    public static void dispatch(String signal) {
        Log.d("SignalDispatcher", String.valueOf(signal));
    }
}
