package unnamed;

/** A request for a pack that a handler is told of. */
public class PackRequest {
}
