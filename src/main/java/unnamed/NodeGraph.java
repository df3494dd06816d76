package unnamed;

import java.util.Set;

/** The nodes of a graph and each node's successors (Guava's BaseGraph). */
public interface NodeGraph<N> {
    boolean isDirected();

    Set<N> nodes();

    Set<N> successors(N node);
}
