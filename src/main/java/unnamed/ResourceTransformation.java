package unnamed;

import android.content.Context;
import java.security.MessageDigest;

/** Turns a resource into another, and adds what it does to a cache key (Glide's Transformation). */
public interface ResourceTransformation<T> {
    RecyclableResource<T> transform(Context context, RecyclableResource<T> resource, int outWidth, int outHeight);

    void updateDiskCacheKey(MessageDigest messageDigest);
}
