package unnamed;

/** Tests an int. */
public interface IntCondition {
    boolean test(int value);
}
