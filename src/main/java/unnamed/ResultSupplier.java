package unnamed;

/** Supplies a new result container. */
public interface ResultSupplier<R> {
    R get();
}
