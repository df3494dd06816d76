package unnamed;

/** A cached metric of the traffic collector (its cache only holds and clears them). */
public final class MetricCache {
}
