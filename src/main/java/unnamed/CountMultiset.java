package unnamed;

/** A multiset of any values, used raw by the collectors that fill it. */
public interface CountMultiset extends Multiset<Object> {
}
