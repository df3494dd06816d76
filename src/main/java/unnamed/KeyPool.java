package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/** Reuses up to twenty keys instead of making new ones (Glide's BaseKeyPool). */
public abstract class KeyPool<T extends Poolable> {
    private static final int MAX_SIZE = 20;
    private final Queue<T> keyPool = new ArrayDeque<>(MAX_SIZE);

    public abstract T create();

    public T obtain() {
        T result = keyPool.poll();
        return result == null ? create() : result;
    }

    public void recycle(T key) {
        if (keyPool.size() < MAX_SIZE) {
            keyPool.offer(key);
        }
    }
}
