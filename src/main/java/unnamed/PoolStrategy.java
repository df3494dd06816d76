package unnamed;

import android.graphics.Bitmap;

/** How a bitmap pool files and finds its bitmaps (Glide's LruPoolStrategy). */
public interface PoolStrategy {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String describeRequest(int width, int height, Bitmap.Config config);

    String describeBitmap(Bitmap bitmap);

    int getSize(Bitmap bitmap);
}
