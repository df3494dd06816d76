package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The profiles of the queue sessions, by session id. */
public final class ProfileRegistry {
    private static final ProfileRegistry INSTANCE = new ProfileRegistry();
    public final Map<String, ProfileEntry> profiles = new ConcurrentHashMap<>();
    /** The profile of this process's session. */
    public volatile ProfileEntry current;

    public static ProfileRegistry getInstance() {
        return INSTANCE;
    }

    public ProfileEntry lookup(String sessionId) {
        return profiles.get(sessionId);
    }
}
