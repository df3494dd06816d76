package unnamed;

/** Supplies ints. */
public interface IntSource {
    int getAsInt();
}
