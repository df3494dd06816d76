package unnamed;

/** An entry of an {@link EntryTreeIterator}. */
public interface IteratorEntry {
    boolean isMarked();
}
