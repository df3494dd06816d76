package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class KeyedMutex {
    public static class LockPool {
        private static final int MAX_POOL_SIZE = 10;
        private final Queue<LockRef> pool = new ArrayDeque<>();

        public void recycle(LockRef ref) {
            synchronized (pool) {
                if (pool.size() < MAX_POOL_SIZE)
                    pool.offer(ref);
            }
        }

        public LockRef obtain() {
            LockRef ref;
            synchronized (pool) {
                ref = pool.poll();
            }
            return ref == null ? new LockRef() : ref;
        }
    }

    public static class LockRef {
        public int refCount;
        public final Lock lock;

        public LockRef() {
            lock = new ReentrantLock();
        }
    }

    private final Map<String, LockRef> locks;
    private final LockPool pool;

    public KeyedMutex(){
        locks = new HashMap<>();
        pool = new LockPool();
    }

    public void release(String k) {
        LockRef h;
        synchronized (KeyedMutex.this) {
            h = NullChecks.requireNonNull(locks.get(k));
            if (h.refCount < 1)
                throw new IllegalStateException(StringDecoder.decode("") + k + StringDecoder.decode("") + h.refCount);
            h.refCount--;
            if (h.refCount == 0) {
                LockRef removed = locks.remove(k);
                if (!removed.equals(h))
                    throw new IllegalStateException(StringDecoder.decode("") + h + StringDecoder.decode("") + removed + StringDecoder.decode("") + k);
                pool.recycle(removed);
            }
        }
        h.lock.unlock();
    }

    public void acquire(String k) {
        LockRef h;
        synchronized (KeyedMutex.this) {
            h = locks.get(k);
            if (h == null) {
                h = pool.obtain();
                locks.put(k, h);
            }
            h.refCount++;
        }
        h.lock.lock();
    }
}
