package unnamed;

import android.content.Context;

/** Stand-in for the push SDK's callback that takes a data message (stubs/, see README). */
public interface MessageCallback {
    void processMessage(Context context, DataMessage message);
}
