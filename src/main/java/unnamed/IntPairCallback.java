package unnamed;

/** Tests an int. */
public interface IntPairCallback {
    boolean test(int value);
}
