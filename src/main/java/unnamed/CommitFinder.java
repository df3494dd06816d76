/*
 * Picks the first reference that none of a stream of commits reaches through a common-ancestor
 * walk. It does this by merging the walker's flag sets commit by commit and discarding every
 * reference the merged set covers. It returns empty once every reference is covered, which stops
 * reading the stream early. JGit lookup failures surface as IllegalStateException.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevObject;

public class CommitFinder implements RevObjectSelector {

    /**
     * Supplies the RevWalk whose flag tracker the ancestor walker shares.
     */
    private final RevWalkContext context;

    public CommitFinder(RevWalkContext context) {
        this.context = context;
    }

    @Override
    public Optional<RevObject> select(Collection<RevObject> refs, Stream<RevObject> commits) throws IOException {
        try {
            List<RevObject> allRefs = new ArrayList<>(refs);
            // Null until the first commit is walked; afterwards it is the union of all flag sets
            // seen so far, and it is passed back into each later walk.
            FlagSet accFStart = null;
            CommonAncestorWalker walker = new CommonAncestorWalker(context,
                                                                   context.getRevWalk().getFlagTracker(), null);
            for (Iterator<RevObject> commitIt = commits.iterator(); commitIt.hasNext(); ) {
                FlagSet currentFStart =
                        walker.walk(Arrays.asList(commitIt.next()), accFStart, true);
                if (accFStart != null) {
                    accFStart = accFStart.merge(currentFStart);
                } else {
                    accFStart = currentFStart;
                }
                // Removed references never come back, so a reference covered after any earlier
                // commit stays discarded.
                allRefs.removeIf(accFStart::covers);
                if (allRefs.isEmpty()) {
                    return Optional.empty();
                }
            }
            // When the stream ends with references left, the first remaining one in the
            // collection's iteration order is chosen. If refs is non-empty and the stream is
            // empty, this is simply the first ref given. If refs is empty and the stream is not,
            // the empty check above returns first. If both are empty, get(0) throws
            // IndexOutOfBoundsException.
            return Optional.of(allRefs.get(0));
        } catch (MissingObjectException | IncorrectObjectTypeException e) {
            throw new IllegalStateException(e);
        }
    }

}
