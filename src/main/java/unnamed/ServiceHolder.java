package unnamed;

/** What holds a service's configuration (read through ConfigAccessor). */
public interface ServiceHolder {
    ServiceConfig getConfig();
}
