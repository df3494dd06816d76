package unnamed;

/** A graph whose neighbours of a node can be walked two ways. */
public interface Graph {
    Iterable iterateFive(Object node);

    Iterable iterateFour(Object node);
}
