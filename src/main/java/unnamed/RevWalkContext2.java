package unnamed;

import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevWalk;

/** The walk that commit filters are asked from (JGit's RevWalk), with the reader it finds objects in. */
public class RevWalkContext2 extends RevWalk {
    public RevWalkContext2(Repository repo) {
        super(repo);
    }

    public RevWalkContext2(ObjectReader reader) {
        super(reader);
    }

    public ObjectReader getFlagTracker() {
        return getObjectReader();
    }
}
