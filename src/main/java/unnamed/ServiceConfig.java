package unnamed;

/** A service's configuration, as a ServiceHolder hands it out; nothing reads a member of it. */
public interface ServiceConfig {
}
