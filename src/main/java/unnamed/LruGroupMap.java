package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups values by key; a get takes a value from its key's group and makes that group the most recently
 * used, removeLast takes one from the least recently used group (Glide's GroupedLinkedMap).
 */
public class LruGroupMap<K extends Poolable, V> {
    private final Group<K, V> head = new Group<>(null);
    private final Map<K, Group<K, V>> keyToGroup = new HashMap<>();

    public void put(K key, V value) {
        Group<K, V> group = keyToGroup.get(key);
        if (group == null) {
            group = new Group<>(key);
            makeTail(group);
            keyToGroup.put(key, group);
        } else {
            key.release();
        }
        group.values.add(value);
    }

    public V get(K key) {
        Group<K, V> group = keyToGroup.get(key);
        if (group == null) {
            group = new Group<>(key);
            keyToGroup.put(key, group);
        } else {
            key.release();
        }
        makeHead(group);
        return group.removeLast();
    }

    public V removeLast() {
        Group<K, V> last = head.prev;
        while (!last.equals(head)) {
            V removed = last.removeLast();
            if (removed != null) {
                return removed;
            }
            unlink(last);
            keyToGroup.remove(last.key);
            last.key.release();
            last = last.prev;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{ ");
        for (Group<K, V> g = head.next; !g.equals(head); g = g.next) {
            sb.append('{').append(g.key).append(':').append(g.values.size()).append("}, ");
        }
        return sb.append('}').toString();
    }

    private void makeHead(Group<K, V> group) {
        unlink(group);
        group.prev = head;
        group.next = head.next;
        group.next.prev = group;
        head.next = group;
    }

    private void makeTail(Group<K, V> group) {
        unlink(group);
        group.prev = head.prev;
        group.next = head;
        head.prev = group;
        group.prev.next = group;
    }

    private static <K, V> void unlink(Group<K, V> group) {
        group.prev.next = group.next;
        group.next.prev = group.prev;
    }

    private static final class Group<K, V> {
        final K key;
        final List<V> values = new ArrayList<>();
        Group<K, V> next = this;
        Group<K, V> prev = this;

        Group(K key) {
            this.key = key;
        }

        V removeLast() {
            return values.isEmpty() ? null : values.remove(values.size() - 1);
        }
    }
}
