package unnamed;

import java.util.PrimitiveIterator;

/** A sequence of doubles, with the close actions of the sequence it was made from. */
public final class DoubleSequence {
    private final CloseActions closeActions;
    private final PrimitiveIterator.OfDouble iterator;

    public DoubleSequence(CloseActions closeActions, PrimitiveIterator.OfDouble iterator) {
        this.closeActions = closeActions;
        this.iterator = iterator;
    }
}
