/*
 * Pools Bitmaps in an LRU map keyed only by byte size, and keeps a sorted count of pooled bitmaps
 * at each size. put files a bitmap under a pooled Key and raises the count for its size. get picks
 * the smallest tracked size at or above the request, within a bound, and reshapes any hit to the
 * asked width, height and config. put, get and removeLast each change both cache and sizeMap, so
 * the two stay in step. Keys are reused through a KeyPool instead of being allocated on each call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.engine.bitmap_recycle.PrettyPrintTreeMap;

import java.util.NavigableMap;

/**
 * A {@link PoolStrategy} that keys {@link Bitmap}s by size alone. A request may be served by a
 * pooled {@link Bitmap} up to eight times larger than needed, which is then reconfigured to the
 * requested dimensions and {@link Bitmap.Config}.
 */
@RequiresApi(Build.VERSION_CODES.KITKAT)
public final class LruBitmapPool implements PoolStrategy {
    /**
     * Upper bound on how much larger a reused bitmap may be: for a 1000-byte request, a pooled
     * 8000-byte bitmap qualifies but an 8001-byte one does not.
     */
    private static final int MAX_SIZE_MULTIPLIER = 8;
    private final BitmapKeyPool keyPool = new BitmapKeyPool();
    private final LruGroupMap<Key, Bitmap> cache = new LruGroupMap<>();

    @VisibleForTesting
    public static class BitmapKeyPool extends KeyPool<Key> {

        @Override
        public Key create() {
            return new Key(this);
        }

        /**
         * Takes a Key from the pool and overwrites its size, so a Key must not be kept after it
         * goes back to the pool.
         */
        public Key getKey(int size) {
            Key result = obtain();
            result.setSize(size);
            return result;
        }
    }

    @VisibleForTesting
    public static final class Key implements Poolable {
        private final BitmapKeyPool pool;
        public int size;

        public Key(BitmapKeyPool pool) {
            this.pool = pool;
        }

        /**
         * Equality and hash depend only on size, so any two keys of the same byte size find the
         * same map entry.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof Key) {
                Key other = (Key) o;
                return size == other.size;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        @Override
        public void release() {
            pool.recycle(this);
        }

        @Override
        public String toString() {
            return LruBitmapPool.sizeToString(size);
        }
    }

    public static String sizeToString(int size) {
        return StringDecoder.decodeString("") + size + StringDecoder.decodeString("");
    }

    public LruBitmapPool() {
    }

    private static String sizeOf(Bitmap bitmap) {
        return sizeToString(BitmapUtil.sizeOfBitmap(bitmap));
    }

    /**
     * Maps each byte size to the number of pooled bitmaps of that size; get runs ceilingKey on it
     * to find a match.
     */
    private final NavigableMap<Integer, Integer> sizeMap = new PrettyPrintTreeMap<>();

    /**
     * Removes the entry instead of storing zero, so ceilingKey only returns sizes that still have
     * a count.
     */
    private void decrementSize(Integer size) {
        Integer current = sizeMap.get(size);
        if (current == 1) {
            sizeMap.remove(size);
        } else {
            sizeMap.put(size, current - 1);
        }
    }

    @Override
    public void put(Bitmap bitmap) {
        int size = BitmapUtil.sizeOfBitmap(bitmap);
        Key key = keyPool.getKey(size);
        cache.put(key, bitmap);

        Integer current = sizeMap.get(key.size);
        sizeMap.put(key.size, current == null ? 1 : current + 1);
    }

    @Override
    public String describeRequest(int width, int height, Bitmap.Config config) {
        return sizeToString(BitmapUtil.sizeForConfig(width, height, config));
    }

    @Nullable
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        int size = BitmapUtil.sizeForConfig(width, height, config);
        Key key = keyPool.getKey(size);

        // Smallest tracked size at or above the request, or null if there is none. A larger size
        // replaces the key only within the multiplier, and the first key goes back to the pool
        // before the second is taken.
        Integer possibleSize = sizeMap.ceilingKey(size);
        if (possibleSize != null && possibleSize != size && possibleSize <= MAX_SIZE_MULTIPLIER * size) {
            keyPool.recycle(key);
            key = keyPool.getKey(possibleSize);
        }

        // On a hit, reconfigure reshapes the pooled bitmap to the requested width, height and
        // config before it is returned.
        Bitmap bitmap = cache.get(key);
        if (bitmap != null) {
            bitmap.reconfigure(width, height, config);
            decrementSize(possibleSize);
        }

        return bitmap;
    }

    @Override
    public String describeBitmap(Bitmap bitmap) {
        return sizeOf(bitmap);
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return BitmapUtil.sizeOfBitmap(bitmap);
    }

    @Nullable
    @Override
    public Bitmap removeLast() {
        // The removed bitmap's own byte size selects which count is lowered.
        Bitmap removed = cache.removeLast();
        if (removed != null) {
            decrementSize(BitmapUtil.sizeOfBitmap(removed));
        }
        return removed;
    }

    @Override
    public String toString() {
        return StringDecoder.decodeString("") + cache + StringDecoder.decodeString("") + sizeMap;
    }
}
