package unnamed;

/** Maps an int to a value. */
public interface IntToObjMapper<R> {
    R apply(int value);
}
