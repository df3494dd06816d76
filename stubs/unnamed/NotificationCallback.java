package unnamed;

/** Stand-in for the push SDK's callback of a notification setting's result (stubs/, see README). */
public interface NotificationCallback {
    void onResult(long requestId);
}
