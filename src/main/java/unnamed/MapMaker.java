package unnamed;

import com.google.common.base.Equivalence;

/** The settings of an interner's map: weak or strong keys (Guava's MapMaker, whose hooks are package-private). */
public final class MapMaker {
    int concurrencyLevel = 4;
    boolean weakKeys;
    Equivalence<Object> keyEquivalence = Equivalence.equals();

    public MapMaker concurrencyLevel(int level) {
        concurrencyLevel = level;
        return this;
    }

    public MapMaker weakKeys() {
        weakKeys = true;
        return this;
    }

    public MapMaker keyEquivalence(Equivalence<Object> equivalence) {
        keyEquivalence = equivalence;
        return this;
    }

    /** The one value of a map used as a set. */
    public enum Dummy {
        VALUE
    }
}
