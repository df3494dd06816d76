package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

// Keeps a list of items parsed from a value stored under a per-list cache key.
// Subclasses supply the key, the decoding of the stored value and the parsing.
public abstract class AbstractCachedList<T> {
    public static final Object LOCK = new Object();

    public List<T> items = new ArrayList<>();
    public Context context;
    private byte[] key;
    private byte[] iv;

    public AbstractCachedList(Context context) {
        this.context = ContextUtils.getApplicationContext(context);
        ByteKeyStore store = ByteKeyStore.getInstance();
        store.init(this.context);
        this.key = store.getSecondKey();
        this.iv = store.getFirstKey();
        reload();
    }

    private String loadCacheKey() {
        return CacheStore.of(context).get(cacheKey(), null);
    }

    private void saveCache(String value) {
        CacheStore.of(context).put(cacheKey(), value);
    }

    // Empty values are skipped; oversized or undecodable values clear the cache.
    private void parseAndStore(String stored) {
        if (TextUtils.isEmpty(stored)) {
            Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + cacheKey() + StringDecoder.decode(""));
            return;
        }
        if (stored.length() > 10_000) {
            Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + cacheKey() + StringDecoder.decode(""));
            clearItems();
            return;
        }
        try {
            Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + cacheKey() + StringDecoder.decode("") + stored);
            String raw = decryptPayload(stored);
            List<T> parsed = parseItems(raw);
            if (parsed != null) {
                items.addAll(parsed);
            }
        } catch (Exception e) {
            clearItems();
            Logger.log(StringDecoder.decode(""), Logger.stackTraceOf(e));
        }
    }

    public abstract String cacheKey();

    public abstract List<T> parseItems(String data);

    /**
     * Turns the stored value into the text that {@link #parseItems(String)} reads.
     */
    public abstract String decryptPayload(String raw) throws Exception;

    public final void reload() {
        synchronized (LOCK) {
            CacheCleaner.clear(cacheKey());
            items.clear();
            String stored = loadCacheKey();
            parseAndStore(stored);
        }
    }

    public final void clearItems() {
        synchronized (LOCK) {
            items.clear();
            saveCache("");
            Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + cacheKey() + StringDecoder.decode(""));
        }
    }

    // Falls back to the shared store when the copy taken at construction is empty.
    public final byte[] getKey() {
        byte[] key = this.key;
        if (key != null && key.length > 0) {
            return key;
        }
        return ByteKeyStore.getInstance().getSecondKey();
    }

    public final byte[] getIv() {
        byte[] iv = this.iv;
        if (iv != null && iv.length > 0) {
            return iv;
        }
        return ByteKeyStore.getInstance().getFirstKey();
    }
}
