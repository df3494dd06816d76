package unnamed;

import java.io.IOException;
import java.util.List;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.revwalk.ObjectWalk;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevObject;

/** Collects every object reachable from start objects (JGit's BitmapWalker, without bitmaps). */
public class CommonAncestorWalker {
    private final ObjectReader reader;

    public CommonAncestorWalker(RevWalkContext context, ObjectReader reader, ProgressMonitor pm) {
        this.reader = reader;
    }

    /**
     * @param start objects to walk from
     * @param seen objects already known to be reachable, or null; they are not walked again
     * @param ignoreMissing whether a start object missing from the repository is skipped
     */
    public FlagSet walk(List<RevObject> start, FlagSet seen, boolean ignoreMissing) throws IOException {
        FlagSet found = new FlagSet();
        try (ObjectWalk ow = new ObjectWalk(reader)) {
            for (RevObject o : start) {
                if (seen != null && seen.covers(o)) {
                    continue;
                }
                try {
                    ow.markStart(ow.parseAny(o));
                } catch (MissingObjectException e) {
                    if (!ignoreMissing) {
                        throw e;
                    }
                }
            }
            RevCommit c;
            while ((c = ow.next()) != null) {
                found.add(c);
            }
            RevObject o;
            while ((o = ow.nextObject()) != null) {
                found.add(o);
            }
        }
        return seen == null ? found : found.merge(seen);
    }
}
