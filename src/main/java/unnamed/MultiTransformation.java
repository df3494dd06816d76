/*
 * Applies a fixed, non-empty sequence of transformations one after another, passing each result to
 * the next. It derives equality, hashing and the cache key from that sequence, so two instances
 * with equal sequences act as one.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

public class MultiTransformation<T> implements ResourceTransformation<T> {
  private final Collection<? extends ResourceTransformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(@NonNull ResourceTransformation<T>... transformations) {
    if (transformations.length == 0) {
      throw new IllegalArgumentException(
          StringDecoder.decode(""));
    }
    // Arrays.asList gives a fixed-size list view of the varargs array, keeping the given order for
    // transform and for cache-key updates.
    this.transformations = Arrays.asList(transformations);
  }

  public MultiTransformation(
      @NonNull Collection<? extends ResourceTransformation<T>> transformations) {
    if (transformations.isEmpty()) {
      throw new IllegalArgumentException(
          StringDecoder.decode(""));
    }
    this.transformations = transformations;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof MultiTransformation) {
      MultiTransformation<?> other = (MultiTransformation<?>) o;
      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }

  @Override
  @NonNull
  public RecyclableResource<T> transform(
      @NonNull Context context, @NonNull RecyclableResource<T> resource, int outWidth, int outHeight) {
    RecyclableResource<T> previous = resource;
    for (ResourceTransformation<T> transformation : transformations) {
      RecyclableResource<T> transformed =
          transformation.transform(context, previous, outWidth, outHeight);

      // intermediate results are no longer needed once the next step produced a new one
      if (previous != null && !previous.equals(resource) && !previous.equals(
          transformed)) {
        // Example with steps A then B on input R: A returns X, and R is kept. B returns Y, so X is
        // recycled, and Y is returned. A step that hands back its input unchanged keeps that input
        // alive.
        previous.recycle();
      }

      previous = transformed;
    }

    return previous;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Keys are fed in sequence order, so the same steps in a different order give a different
    // digest.
    for (ResourceTransformation<T> transformation : transformations) {
      transformation.updateDiskCacheKey(messageDigest);
    }
  }
}
