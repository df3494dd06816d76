package unnamed;

/** The base of the collectors that the sampling settings start. */
public abstract class BaseCollector {
}
