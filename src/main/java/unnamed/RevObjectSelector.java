package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Optional;
import java.util.stream.Stream;

import org.eclipse.jgit.revwalk.RevObject;

/**
 * Selects a {@link RevObject} from a collection and a stream of candidates.
 */
public interface RevObjectSelector {

    Optional<RevObject> select(Collection<RevObject> objectsToTry,
          Stream<RevObject> objectsToFilter) throws IOException;
}
