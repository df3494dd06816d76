package unnamed;

/** Adds an int to a result container. */
public interface ObjIntAccumulator<R> {
    void accept(R result, int value);
}
