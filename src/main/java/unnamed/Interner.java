package unnamed;

/** Hands out one canonical instance for each group of equal values (Guava's Interner). */
public interface Interner<E> {
    E intern(E sample);
}
