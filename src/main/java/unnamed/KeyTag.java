package unnamed;

/** The kind of a {@link CompositeKey}. */
public interface KeyTag {
}
