package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to a destroyed activity, known by its key; the queue receives it once the activity is collected. */
public final class ActivityRef extends WeakReference<Object> {
    public final String key;
    public final String name;

    public ActivityRef(Object referent, String key, String name, ReferenceQueue<Object> queue) {
        super(referent, queue);
        this.key = key;
        this.name = name;
    }
}
