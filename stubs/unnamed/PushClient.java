package unnamed;

/**
 * Stand-in for the push SDK's client (stubs/, see README): no push channel is reached; it holds the
 * registration id and the callbacks that the app sets, and hands command results on to them.
 */
public class PushClient {

    private static PushClient instance;

    private PushResultCallback callback;
    private NotificationCallback notificationCallback;
    private TagCallback tagCallback;
    private String regId;

    /** The process's push client. */
    public static synchronized PushClient create() {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public PushResultCallback getCallback() {
        return callback;
    }

    public void setCallback(PushResultCallback callback) {
        this.callback = callback;
    }

    public NotificationCallback getNotificationCallback() {
        return notificationCallback;
    }

    public void setNotificationCallback(NotificationCallback notificationCallback) {
        this.notificationCallback = notificationCallback;
    }

    public TagCallback getTagCallback() {
        return tagCallback;
    }

    public void setTagCallback(TagCallback tagCallback) {
        this.tagCallback = tagCallback;
    }

    public void saveRegId(String regId) {
        this.regId = regId;
    }
}
