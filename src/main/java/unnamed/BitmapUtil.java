package unnamed;

import android.graphics.Bitmap;

/** Byte sizes of bitmaps. */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    public static int sizeOfBitmap(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    public static int sizeForConfig(int width, int height, Bitmap.Config config) {
        return width * height * bytesPerPixel(config);
    }

    private static int bytesPerPixel(Bitmap.Config config) {
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
            case ARGB_4444:
                return 2;
            case RGBA_F16:
                return 8;
            default:
                return 4;
        }
    }
}
