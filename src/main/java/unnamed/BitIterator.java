package unnamed;

/** Hands out the set bits of a bitmap in order (JavaEWAH's IntIterator). */
public interface BitIterator {
    boolean hasNext();

    int next();
}
