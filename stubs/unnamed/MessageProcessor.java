package unnamed;

import android.content.Context;

/** Stand-in for the push SDK's processor of data messages (stubs/, see README). */
public interface MessageProcessor {
    void process(Context context, BaseMessage message, MessageCallback callback);
}
