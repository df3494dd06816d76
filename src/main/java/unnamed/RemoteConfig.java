package unnamed;

/** The remote settings of an AppLog engine. */
public interface RemoteConfig {
}
