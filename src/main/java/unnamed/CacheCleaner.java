package unnamed;

/** Drops the in-memory copy of a {@link CacheStore} value so that the next read goes to the preferences. */
public final class CacheCleaner {
    public static void clear(String key) {
        CacheStore.MEMORY.remove(key);
    }
}
