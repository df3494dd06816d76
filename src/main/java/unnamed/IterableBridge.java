/*
 * Exposes two Graph iteration methods as static calls, passing graph and node through unchanged.
 */
package unnamed;

public final class IterableBridge {

    public static Iterable iterableViaFive(final Graph graph, final Object node) {
        return graph.iterateFive(node);
    }

    public static Iterable iterableViaFour(final Graph graph, final Object node) {
        return graph.iterateFour(node);
    }
}
