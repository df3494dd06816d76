/*
 * Static factories for arrays, maps and sets built on Guava and java.lang.reflect.Array, plus a
 * gate that either throws or logs a warning depending on a system property. The caller chooses
 * iteration order by picking the method. newMapWithCapacity and newHashSetWithCapacity return
 * hash-based containers with no order guarantee. newMap, newMapSized, newSet and
 * newLinkedSetWithCapacity keep insertion order.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.MapMaker;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@GwtCompatible(emulated = true)
public final class CollectionsPlatform {
    private static final Logger logger = Logger.getLogger(CollectionsPlatform.class.getName());

    private CollectionsPlatform() {
    }

    /**
     * Copies original[from, to) into a new array whose runtime class is that of reference, so the
     * cast to T[] matches. Only reference's class is used, not its contents. A to past
     * original.length pads with nulls, as Arrays.copyOfRange does.
     */
    public static <T> T[] copyRange(Object[] original, int from, int to,
                             T[] reference) {
        return (T[]) Arrays.copyOfRange(original, from, to, reference.getClass());
    }

    /**
     * Throws UnsupportedOperationException unless the property value, or the default given to
     * getProperty, parses as true. Boolean.parseBoolean treats null and anything other than "true"
     * in any case as false. When allowed, it logs at WARNING with a new Throwable so the log shows
     * the caller's stack.
     */
    public static void warnUnsupported() {
        final String property = StringDecoder.decode("");
        if (!Boolean.parseBoolean(System.getProperty(property, StringDecoder.decode("")))) {
            throw new UnsupportedOperationException(com.google.common.base.Strings.lenientFormat(StringDecoder.decode(""),
                    property, StringDecoder.decode(""),
                    StringDecoder.decode("")));
        }
        CollectionsPlatform.logger.log(Level.WARNING, StringDecoder.decode(""), new Throwable());
    }

    public static <K, V> Map<K, V> newMapWithCapacity(final int capacity) {
        return Maps.newHashMapWithExpectedSize(capacity);
    }

    public static <K, V> Map<K, V> newMap() {
        return Maps.newLinkedHashMap();
    }

    public static <E> Set<E> newHashSetWithCapacity(final int capacity) {
        return Sets.newHashSetWithExpectedSize(capacity);
    }

    public static <E> Set<E> newLinkedSetWithCapacity(final int capacity) {
        return Sets.newLinkedHashSetWithExpectedSize(capacity);
    }

    /**
     * Only reference's component type matters: a String[0] reference with length 3 yields a
     * String[3] of nulls.
     */
    public static <T> T[] newArray(final T[] reference, final int length) {
        final Class<?> componentType = reference.getClass().getComponentType();
        return (T[]) Array.newInstance(componentType, length);
    }

    /**
     * Changes the given MapMaker in place to weak keys and returns it, so keys compare by identity
     * and entries can disappear once a key is only weakly reachable.
     */
    public static MapMaker configureMapMaker(final MapMaker mapMaker) {
        return mapMaker.weakKeys();
    }

    public static <E> Set<E> newSet() {
        return Sets.newLinkedHashSet();
    }

    public static <K, V> Map<K, V> newMapSized(final int minCapacity) {
        return Maps.newLinkedHashMapWithExpectedSize(minCapacity);
    }

    public static int identityOne(final int minCapacity) {
        return minCapacity;
    }

    public static int identityTwo(final int minCapacity) {
        return minCapacity;
    }
}
