package unnamed;

/** Walks a compressed bitmap run by run (JavaEWAH's IteratingRLW). */
public interface Cursor2 {
    /** @return whether there is another marker word */
    boolean next();

    long getLiteralAt(int index);

    int getLiteralCount();

    boolean getRunningBit();

    long getEmptyCount();

    /** @return the words left of the current marker, run and literals */
    long size();

    /** Drops the current run. */
    void reset();

    /** Drops that many literal words. */
    void setLimit(long count);

    /** Drops that many words, runs and literals. */
    void skip(long count);

    Cursor2 clone() throws CloneNotSupportedException;

    default long runningLength() {
        return getEmptyCount();
    }

    default boolean runningBit() {
        return getRunningBit();
    }

    default int literalWordCount() {
        return getLiteralCount();
    }

    default long literalWordAt(int index) {
        return getLiteralAt(index);
    }
}
