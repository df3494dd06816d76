/*
 * Bitmap cache on top of LruBitmapCache that hands the base weak references. A side list keeps
 * each accepted bitmap in insertion order, and evictOldest takes the head of that list.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 内存图片缓存：以弱引用保存图片，需要腾出空间时按加入顺序移除最早加入的图片
 */

public class BitmapMemoryCache extends LruBitmapCache {
    /**
     * Synchronized because put, remove and eviction can reach it from different threads. A bitmap
     * joins only when the base put succeeds, so rejected values never enter the eviction order.
     */
    private final List<Bitmap> bitmaps = Collections.synchronizedList(new LinkedList<Bitmap>());

    public BitmapMemoryCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public void clear() {
        bitmaps.clear();
        super.clear();
    }

    @Override
    public Reference<Bitmap> createReference(Bitmap value) {
        return new WeakReference<Bitmap>(value);
    }

    @Override
    public boolean put(String key, Bitmap value) {
        if (super.put(key, value)) {
            bitmaps.add(value);
            return true;
        }
        return false;
    }

    @Override
    public Bitmap evictOldest() {
        // Removes from the head, so the list must be non-empty when the base asks for an eviction.
        return bitmaps.remove(0);
    }

    @Override
    public int sizeOf(Bitmap value) {
        // Size in bytes is row stride times height. For example, 400-byte rows × 100 rows = 40000.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public Bitmap remove(String key) {
        // Looks up the bitmap before removing it so that the eviction list drops it as well.
        Bitmap bitmap = super.get(key);
        if (bitmap != null) {
            bitmaps.remove(bitmap);
        }
        return super.remove(key);
    }
}
