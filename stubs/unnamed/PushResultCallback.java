package unnamed;

/** Stand-in for the push SDK's callback of command results (stubs/, see README). */
public interface PushResultCallback {
    void onRegister(long requestId, String regId);

    void onUnRegister(long requestId);

    void onError(long requestId, String message);

    void onSetPushTime(long requestId, String time);

    void onGetPushStatus(long requestId, int status);

    void onGetNotificationStatus(long requestId, int status);
}
