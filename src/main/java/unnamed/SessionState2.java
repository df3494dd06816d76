package unnamed;

/** Whether the uploads of this session are paused. */
public final class SessionState2 {
    private static final SessionState2 INSTANCE = new SessionState2();
    public volatile boolean paused;

    public static SessionState2 getInstance() {
        return INSTANCE;
    }
}
