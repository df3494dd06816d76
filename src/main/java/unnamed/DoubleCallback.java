package unnamed;

/** Takes a double. */
public interface DoubleCallback {
    void accept(double value);
}
