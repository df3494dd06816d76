package unnamed;

/** Turns a value into an int. */
public interface IntConverter<T> {
    int applyAsInt(T value);
}
