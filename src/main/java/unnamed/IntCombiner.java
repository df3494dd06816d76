package unnamed;

/** Combines two ints into one. */
public interface IntCombiner {
    int apply(int left, int right);
}
