/*
 * Walks a NodeGraph's edges as a lazy stream of NodePairs on Guava's AbstractIterator. computeNext
 * drains the current node's successor iterator and calls advance to move to the next node when it
 * runs out. The factory picks the directed subclass, which emits an ordered pair for every
 * successor of every node. Otherwise it picks the undirected one, which emits each edge once as an
 * unordered pair. The public currentNode and successors fields are the cursor that advance sets
 * and both subclasses read.
 */
package unnamed;

import com.google.common.collect.AbstractIterator;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.Set;

public abstract class NodePairIterator<N> extends AbstractIterator<NodePair<N>> {
    private final NodeGraph<N> graph;
    private final Iterator<N> nodeIterator;

    public N currentNode = null;
    /**
     * Starts empty, so the first computeNext finds no successors and calls advance, which sets
     * currentNode before any pair is built.
     */
    public Iterator<N> successors = ImmutableSet.<N>of().iterator();

    // Directed graphs emit every pair; otherwise pairs already emitted from the other end are skipped.
    public static <N> NodePairIterator<N> of(NodeGraph<N> graph) {
        return graph.isDirected()
                ? new DirectedEdgeIterator<N>(graph)
                : new UndirectedEdgeIterator<N>(graph);
    }

    /**
     * Private, so only the nested subclasses can extend it; node order follows graph.nodes()
     * iteration, read once here.
     */
    private NodePairIterator(NodeGraph<N> graph) {
        this.graph = graph;
        this.nodeIterator = graph.nodes().iterator();
    }

    // Moves to the next node and its successors; false once all nodes are consumed.
    public final boolean advance() {
        // Requires the current successor iterator to be drained; both computeNext loops call
        // advance only after successors.hasNext() is false.
        StateChecks.checkState(!successors.hasNext());

        if (!nodeIterator.hasNext()) {
            return false;
        }

        currentNode = nodeIterator.next();
        successors = graph.successors(currentNode).iterator();
        return true;
    }

    public static final class DirectedEdgeIterator<N> extends NodePairIterator<N> {

        private DirectedEdgeIterator(NodeGraph<N> graph) {
            super(graph);
        }

        @Override
        public NodePair<N> computeNext() {
            while (true) {
                if (successors.hasNext()) {
                    // Emits (currentNode, successor) in that order; with edges A→B and B→A, both
                    // pairs appear, one from each node.
                    return NodePair.ordered(currentNode, successors.next());
                }
                if (!advance()) {
                    // Marks the end for AbstractIterator, which then reports hasNext false without
                    // calling computeNext again.
                    return this.endOfData();
                }
            }
        }
    }

    public static final class UndirectedEdgeIterator<N> extends NodePairIterator<N> {

        private UndirectedEdgeIterator(NodeGraph<N> graph) {
            super(graph);
            // Sized to the node count, since every node is added once its successors are drained.
            this.visitedNodes = Sets.newLinkedHashSetWithExpectedSize(graph.nodes().size());
        }

        // Nodes whose pairs have already been emitted; pairs leading back to them are skipped.
        private Set<N> visitedNodes;

        @Override
        public NodePair<N> computeNext() {
            while (true) {
                if (successors.hasNext()) {
                    N otherNode = successors.next();
                    // With edge A–B and nodes A then B, A emits {A,B} and is marked; at B,
                    // successor A is skipped, so the edge appears once.
                    if (this.visitedNodes.contains(otherNode)) {
                        continue;
                    }
                    // A self-loop is still emitted once, because currentNode joins visitedNodes
                    // only after its successors are drained.
                    return NodePair.unordered(currentNode, otherNode);
                }

                // Add the node we're currently traversing as a visited node.
                visitedNodes.add(currentNode);
                // The add above must run before advance replaces currentNode, or the finished node
                // would never be marked.
                if (!advance()) {
                    // Drops the set once iteration ends, since AbstractIterator will not call
                    // computeNext after endOfData.
                    visitedNodes = null;
                    return this.endOfData();
                }
            }
        }
    }
}
