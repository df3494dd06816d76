package unnamed;

/** Maps an int to a long. */
public interface IntToLongMapper {
    long applyAsLong(int value);
}
