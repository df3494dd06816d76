package unnamed;

import java.util.PrimitiveIterator;

/** A sequence of longs, with the close actions of the sequence it was made from. */
public final class LongSequence {
    private final CloseActions closeActions;
    private final PrimitiveIterator.OfLong iterator;

    public LongSequence(CloseActions closeActions, PrimitiveIterator.OfLong iterator) {
        this.closeActions = closeActions;
        this.iterator = iterator;
    }
}
