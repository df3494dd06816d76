package unnamed;

import android.content.Context;

/** Stand-in for the push SDK's receiver of command messages (stubs/, see README). */
public interface PushReceiver {
    void onReceive(Context context, BaseMessage message, PushListener pushListener);
}
