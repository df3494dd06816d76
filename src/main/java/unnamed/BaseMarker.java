package unnamed;

/** Marks a type of the event pipeline. */
public interface BaseMarker {
}
