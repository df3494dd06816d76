package unnamed;

/** A running animation of keyframes of K that gives values of A. */
public interface CacheInterface<K, A> {
  /** Moves the animation to {@code progress}, from 0 (start) to 1 (end). */
  void setProgress(float progress);

  A getValue();
}
