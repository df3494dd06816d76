package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/** A queue that holds at most its capacity, dropping (and telling of) the oldest item when full. */
public final class BoundedQueue<E> {
    public final ConcurrentLinkedQueue<E> queue = new ConcurrentLinkedQueue<>();
    public Listener listener;
    private final int capacity;

    public interface Listener {
        void onEvict(Object item);
    }

    public BoundedQueue(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void add(E item) {
        if (queue.size() >= capacity) {
            E old = queue.poll();
            if (listener != null) {
                listener.onEvict(old);
            }
        }
        queue.add(item);
    }
}
