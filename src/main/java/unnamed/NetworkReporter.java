package unnamed;

/** A service that may be registered to watch uploads (looked up, not yet called). */
public interface NetworkReporter {
}
