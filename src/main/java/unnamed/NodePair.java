package unnamed;

/** The two ends of an edge, in order for a directed graph (Guava's EndpointPair). */
public final class NodePair<N> {
    private final N nodeU;
    private final N nodeV;
    private final boolean ordered;

    private NodePair(N nodeU, N nodeV, boolean ordered) {
        this.nodeU = nodeU;
        this.nodeV = nodeV;
        this.ordered = ordered;
    }

    public static <N> NodePair<N> ordered(N source, N target) {
        return new NodePair<>(source, target, true);
    }

    public static <N> NodePair<N> unordered(N nodeU, N nodeV) {
        return new NodePair<>(nodeU, nodeV, false);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NodePair)) {
            return false;
        }
        NodePair<?> other = (NodePair<?>) o;
        if (ordered != other.ordered) {
            return false;
        }
        if (ordered) {
            return nodeU.equals(other.nodeU) && nodeV.equals(other.nodeV);
        }
        return nodeU.equals(other.nodeU) && nodeV.equals(other.nodeV)
                || nodeU.equals(other.nodeV) && nodeV.equals(other.nodeU);
    }

    @Override
    public int hashCode() {
        return ordered ? 31 * nodeU.hashCode() + nodeV.hashCode() : nodeU.hashCode() + nodeV.hashCode();
    }

    @Override
    public String toString() {
        return ordered ? "<" + nodeU + " -> " + nodeV + ">" : "[" + nodeU + ", " + nodeV + "]";
    }
}
