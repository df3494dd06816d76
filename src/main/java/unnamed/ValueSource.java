package unnamed;

/** The value of a config entry. */
public interface ValueSource {
    String getValue();
}
