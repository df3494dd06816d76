package unnamed;

/** A sample whose counts can be set against an earlier one. */
public interface Countable {
}
