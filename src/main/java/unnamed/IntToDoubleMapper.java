package unnamed;

/** Maps an int to a double. */
public interface IntToDoubleMapper {
    double applyAsDouble(int value);
}
