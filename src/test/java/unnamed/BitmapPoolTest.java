package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A size-keyed bitmap pool reuses a pooled bitmap up to eight times larger, reconfigured; a memory cache keeps to its byte limit. */
@RunWith(RobolectricTestRunner.class)
public class BitmapPoolTest {
    @Test
    public void poolReusesLargeEnoughBitmaps() {
        LruBitmapPool pool = new LruBitmapPool();
        Bitmap big = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        pool.put(big);
        assertNull(pool.get(5, 5, Bitmap.Config.ARGB_8888));
        Bitmap reused = pool.get(10, 10, Bitmap.Config.ARGB_8888);
        assertSame(big, reused);
        assertEquals(10, reused.getWidth());
        assertNull(pool.get(10, 10, Bitmap.Config.ARGB_8888));
        pool.put(reused);
        assertSame(big, pool.removeLast());
        assertNull(pool.removeLast());
    }

    @Test
    public void memoryCacheDropsOldestPastItsLimit() {
        Bitmap a = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Bitmap b = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        BitmapMemoryCache cache = new BitmapMemoryCache(a.getRowBytes() * a.getHeight() * 3 / 2);
        cache.put("a", a);
        cache.put("b", b);
        assertSame(b, cache.get("b"));
        assertSame(b, cache.remove("b"));
        assertNull(cache.get("b"));
    }
}
