package unnamed;

import android.graphics.Bitmap;
import java.lang.ref.Reference;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A memory cache of bitmaps under a byte limit: every bitmap is reachable through a reference the subclass
 * makes, and the ones within the limit are also held strongly; past the limit the subclass picks which to
 * drop (Universal-Image-Loader's LimitedMemoryCache).
 */
public abstract class LruBitmapCache {
    private final int sizeLimit;
    private int cacheSize;
    private final List<Bitmap> hardCache = Collections.synchronizedList(new LinkedList<Bitmap>());
    private final Map<String, Reference<Bitmap>> softMap = Collections.synchronizedMap(new HashMap<String, Reference<Bitmap>>());

    public LruBitmapCache(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    public boolean put(String key, Bitmap value) {
        boolean held = false;
        int valueSize = sizeOf(value);
        if (valueSize <= sizeLimit) {
            while (cacheSize + valueSize > sizeLimit) {
                Bitmap removed = evictOldest();
                if (hardCache.remove(removed)) {
                    cacheSize -= sizeOf(removed);
                }
            }
            hardCache.add(value);
            cacheSize += valueSize;
            held = true;
        }
        softMap.put(key, createReference(value));
        return held;
    }

    public Bitmap get(String key) {
        Reference<Bitmap> ref = softMap.get(key);
        return ref == null ? null : ref.get();
    }

    public Bitmap remove(String key) {
        Bitmap value = get(key);
        if (value != null && hardCache.remove(value)) {
            cacheSize -= sizeOf(value);
        }
        Reference<Bitmap> ref = softMap.remove(key);
        return ref == null ? null : ref.get();
    }

    public void clear() {
        hardCache.clear();
        cacheSize = 0;
        softMap.clear();
    }

    public abstract int sizeOf(Bitmap value);

    public abstract Bitmap evictOldest();

    public abstract Reference<Bitmap> createReference(Bitmap value);
}
